/*
 * Implements TokenRepository by passing every call, unchanged, to the wrapped localRepository and
 * returning its result.
 */
package com.moengage.firebase.token

class DelegatingTokenRepository(private val localRepository: TokenRepository) :
    TokenRepository {
    override fun isTokenSent(): Boolean {
        return localRepository.isTokenSent()
    }

    override fun setToken(token: String) {
        localRepository.setToken(token)
    }

    override fun getToken(): String? {
        return localRepository.getToken()
    }
}
