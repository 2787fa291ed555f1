package com.ixtetro.domain.payment.entities

/**
 * Answer of `v1/coupon/applicable-coupon-codes`; the app passes it on without reading its fields.
 */
class CouponData
