package com.ixtetro.domain.payment.entities

/**
 * Answer of `v7/package/info`; the app passes it on without reading its fields.
 */
class PlanDetail
