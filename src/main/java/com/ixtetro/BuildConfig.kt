package com.ixtetro

/**
 * Build settings. API_BASE_URL is the default for the API server's address; a run points the app
 * elsewhere with the system property "ixtetro.api.url" (read by AppModule.provideBaseUrl).
 * SOCKET_URL is the default for the chat socket's server ("ixtetro.socket.url", read by SocialGraph and LiveGraph).
 * CONVIVA_CUSTOMER_KEY is a PLACEHOLDER, not the app's Conviva account (the tree holds none).
 */
object BuildConfig {
    const val DEBUG = false
    const val VERSION_CODE = 1
    const val ENABLE_ADMIN_OPTIONS = false
    const val API_BASE_URL = "http://localhost:8080/"
    const val SOCKET_URL = "http://localhost:8081/"
    const val CONVIVA_CUSTOMER_KEY = "placeholder"
}
