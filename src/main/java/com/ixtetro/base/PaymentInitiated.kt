/*
 * BaseAction carrying an order id, an amount kept as a String, renewal and trial flags, paymentFor
 * and type, all Java fields.
 */
package com.ixtetro.base

class PaymentInitiated(
        @JvmField val orderId: String,
        @JvmField val amount: String,
        @JvmField val isRenewal: Boolean,
        @JvmField val isTrial: Boolean,
        @JvmField val paymentFor: String,
        @JvmField val type: String
) : BaseAction()
