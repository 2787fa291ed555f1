package com.ixtetro.data.repository

import com.ixtetro.data.network.remote.service.TestService

/** Holds the test series service; nothing reaches tests through it. */
class TestRepository(private val testService: TestService)
