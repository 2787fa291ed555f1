package com.ixtetro.domain.payment.entities

import androidx.annotation.Keep

/** One question of the payment help sheet (name) with its answer (value). */
@Keep
data class PaymentHelpItem(
    val name: String?,
    val value: String?
)
