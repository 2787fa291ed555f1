/*
 * An action carrying an applied coupon code string to the handler.
 */
package com.ixtetro.base

class CouponApplied(val couponCode: String) : BaseAction()
