package com.ixtetro.data.payment.api

/**
 * The name under which the DI factories create [PaymentApi].
 */
typealias PaymentService = PaymentApi
