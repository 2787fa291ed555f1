package com.ixtetro.domain.payment.entities

/**
 * Answer of `v1/package/doubt/info`; the app passes it on without reading its fields.
 */
class DoubtPlanDetail
