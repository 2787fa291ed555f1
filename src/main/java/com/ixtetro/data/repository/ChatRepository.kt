package com.ixtetro.data.repository

import com.ixtetro.doubtpecha.remote.DoubtPeChaApiService

/** The doubt discussion groups, from their service. */
class ChatRepository(private val doubtPeChaApiService: DoubtPeChaApiService)
