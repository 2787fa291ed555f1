package com.ixtetro.domain.payment.entities

import androidx.annotation.Keep

/** The payment help sheet: its title and its questions with their answers. */
@Keep
data class PaymentHelp(
    val title: String?,
    val list: List<PaymentHelpItem>?
)
