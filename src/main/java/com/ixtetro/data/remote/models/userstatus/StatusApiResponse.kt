package com.ixtetro.data.remote.models.userstatus

/**
 * API model that the app passes on without reading its fields.
 */
class StatusApiResponse
