/*
 * Implements TokenRepository by forwarding each call to the ConfigurationProvider instance looked
 * up from the stored context.
 */
package com.moengage.firebase.token

import android.content.Context
import com.moengage.core.ConfigurationProvider

class ConfigTokenRepository(
    private val context: Context
) : TokenRepository {

    /**
     * Each call looks up the provider again through getInstance instead of keeping it in a field.
     */
    override fun isTokenSent(): Boolean {
        return ConfigurationProvider.getInstance(context)
            .isPushTokenSent()
    }

    override fun setToken(token: String) {
        ConfigurationProvider.getInstance(context)
            .setPushToken(token)
    }

    override fun getToken(): String? {
        return ConfigurationProvider.getInstance(context).getPushToken()
    }
}
