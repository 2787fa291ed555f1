package com.ixtetro.data.repository

import com.ixtetro.data.api.RalrelorApi

/**
 * Holds the service without exposing it.
 */
class NetworkHolder(private val networkService: RalrelorApi)
