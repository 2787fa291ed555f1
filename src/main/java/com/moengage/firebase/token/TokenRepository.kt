/*
 * Defines how a push token is read and stored, and whether it was sent.
 */
package com.moengage.firebase.token

interface TokenRepository {
    fun isTokenSent(): Boolean
    fun setToken(token: String)
    fun getToken(): String?
}
