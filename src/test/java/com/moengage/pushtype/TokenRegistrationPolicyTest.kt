/*
 * Asks TokenRegistrationPolicy whether a Mi push token may be registered, for combinations of MIUI
 * version, remote switch and credentials, and whether a token must be sent again, for saved and
 * new token pairs.
 */
package com.moengage.pushtype

import com.moengage.core.RemoteConfig
import com.moengage.core.SdkConfig
import org.junit.Assert.assertEquals
import org.junit.Test

/** When the Mi push token may be registered, and when a token has to be sent to the server again. */
class TokenRegistrationPolicyTest {

    private val policy = TokenRegistrationPolicy()

    @Test
    fun registrationNeedsAMiUiVersionTheRemoteSwitchAndBothCredentials() {
        // Has both the app id and the app key, the only config that allows registration.
        val config = SdkConfig("app").apply { pushConfig.miPushConfig.appId = "id"; pushConfig.miPushConfig.appKey = "key" }
        // A default RemoteConfig counts as switched on, since the first case expects true with it.
        val enabled = RemoteConfig()
        val disabled = RemoteConfig().apply { isMiPushEnabled = false }
        // Has the app id but no app key, which on its own must refuse registration.
        val noKey = SdkConfig("app").apply { pushConfig.miPushConfig.appId = "id" }
        // Each false case changes one input of the true case: no MIUI version, the remote switch
        // off, or no key.
        assertEquals(listOf(true, false, false, false), listOf(
            policy.isPushRegistrationAllowed("V12", config, enabled),
            policy.isPushRegistrationAllowed(null, config, enabled),
            policy.isPushRegistrationAllowed("V12", config, disabled),
            policy.isPushRegistrationAllowed("V12", noKey, enabled)))
    }

    @Test
    fun aTokenIsSentWhenNoneWasSavedOrItChanged() {
        // An empty saved token or a different new token needs a send; the same token does not.
        assertEquals(listOf(true, false, true), listOf(
            policy.isTokenUpdateRequired("", "t1"),
            policy.isTokenUpdateRequired("t1", "t1"),
            policy.isTokenUpdateRequired("t1", "t2")))
    }
}
