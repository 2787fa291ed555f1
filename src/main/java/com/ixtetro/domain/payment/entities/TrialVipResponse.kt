package com.ixtetro.domain.payment.entities

/**
 * Answer of `/v2/package/trial`; the app passes it on without reading its fields.
 */
class TrialVipResponse
