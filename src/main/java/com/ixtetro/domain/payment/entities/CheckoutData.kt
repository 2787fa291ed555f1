package com.ixtetro.domain.payment.entities

/**
 * Answer of `/v2/payment/checkout`; the app passes it on without reading its fields.
 */
class CheckoutData
