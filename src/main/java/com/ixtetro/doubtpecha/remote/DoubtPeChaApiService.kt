package com.ixtetro.doubtpecha.remote

/** The doubt discussion (doubt pe charcha) service RepositoryProvider builds for ChatRepository. */
interface DoubtPeChaApiService
