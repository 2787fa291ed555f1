/*
 * Declares a single callback that receives a payment activity body.
 */
package com.ixtetro.vipplan.ui

import com.ixtetro.domain.payment.entities.PaymentActivityBody

interface PaymentActivityCallback {
    fun onPaymentActivity(body: PaymentActivityBody)
}
