package com.ixtetro.login.loginv3

/**
 * Callback for reporting the login loading state and a successful login.
 */

interface LoginCallback {
    /**
     * Reports whether a login request is in progress, so the caller can show or hide its loading
     * state.
     */
    fun setLoadingState(isLoading: Boolean)
    fun onLoginSuccess()
}
