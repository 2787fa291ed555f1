package com.ixtetro.domain.payment.entities

/** One row of the payment help sheet: a question and its answer. */
data class PaymentItem(
    val name: String,
    val value: String
)
