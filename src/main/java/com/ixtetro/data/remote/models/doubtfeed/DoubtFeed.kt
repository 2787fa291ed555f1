package com.ixtetro.data.remote.models.doubtfeed

/**
 * API model that the app passes on without reading its fields.
 */
class DoubtFeed
