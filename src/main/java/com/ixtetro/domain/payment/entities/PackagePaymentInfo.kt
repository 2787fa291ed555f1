package com.ixtetro.domain.payment.entities

/**
 * Answer of `v1/payment/checkout/payment-details`; the app passes it on without reading its fields.
 */
class PackagePaymentInfo
