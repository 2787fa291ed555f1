package com.ixtetro.data.remote.models

/**
 * API model that the app passes on without reading its fields.
 */
class HomeWorkQuestion
