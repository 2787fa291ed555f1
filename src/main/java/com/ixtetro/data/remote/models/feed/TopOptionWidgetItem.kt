package com.ixtetro.data.remote.models.feed

/**
 * API model that the app passes on without reading its fields.
 */
class TopOptionWidgetItem
