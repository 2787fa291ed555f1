package com.ixtetro.domain.payment.entities

/**
 * Answer of `v1/payment/complete`; the app passes it on without reading its fields.
 */
class ServerResponsePayment
