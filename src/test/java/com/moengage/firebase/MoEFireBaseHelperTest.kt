/*
 * Checks how MoEFireBaseHelper stores push tokens passed in by the app. A token with an ID prefix
 * is stored as the part after it. A blank token leaves the stored one in place. A new token
 * replaces the stored one even after the saved state marks an earlier token as sent. The
 * repository from FirebaseRepositoryProvider is where each result is read back.
 */
package com.moengage.firebase

import android.app.Application
import android.content.Context
import com.moengage.core.ConfigurationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A plain Application runs here, so none of the app's own start-up touches the SDK's state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoEFireBaseHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aTokenPassedByTheAppIsStoredWithoutItsIdPrefixAndABlankOneIsIgnored() {
        // The prefix is stripped, so "fcm-token-1" is what gets stored.
        MoEFireBaseHelper.getInstance().passPushToken(context, "|ID|1|:fcm-token-1")
        // This blank call must not overwrite the token just stored.
        MoEFireBaseHelper.getInstance().passPushToken(context, "")

        assertEquals("fcm-token-1", FirebaseRepositoryProvider.getRepository(context).token)
    }

    @Test
    fun aRefreshedTokenPassedByTheAppAfterAnEarlierOneWasSentIsStored() {
        // The SDK's saved state is this app's, as in a new process (the provider keeps the app that built it).
        ConfigurationProvider::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        MoEFireBaseHelper.getInstance().passPushToken(context, "fcm-token-1")
        // This marks a token as already sent in the SDK's "pref_moe" prefs, as after an earlier
        // successful send.
        context.getSharedPreferences("pref_moe", Context.MODE_PRIVATE).edit().putBoolean("is_push_token_sent", true).commit()

        // A different token must still be taken despite the sent flag.
        MoEFireBaseHelper.getInstance().passPushToken(context, "fcm-token-2")

        assertEquals("fcm-token-2", FirebaseRepositoryProvider.getRepository(context).token)
    }
}
