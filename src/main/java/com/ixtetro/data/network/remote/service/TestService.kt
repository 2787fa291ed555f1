package com.ixtetro.data.network.remote.service

/** The test series service RepositoryProvider builds for TestRepository; nothing calls it yet. */
interface TestService
