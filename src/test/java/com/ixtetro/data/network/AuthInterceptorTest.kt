package com.ixtetro.data.network

import com.ixtetro.IxteTro
import com.ixtetro.data.api.MainApi
import com.ixtetro.start.Start
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's API client sends the token the app stores and renews it when the server refuses it. */
@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {

    private fun api() = IxteTro.getApp().getAppComponent().getRetrofit().create(MainApi::class.java)

    @Test
    fun theStoredTokenSignsTheRequestAndARefusedOneIsRenewedOnce() {
        val server = Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        assertTrue(runBlocking { api().getDoubtFeedStatus() }.data.isDoubtFeedAvailable)

        Start.prefs().edit().putString("x-auth-token", "expired").commit()
        val before = server.calls().size
        assertTrue(runBlocking { api().getDoubtFeedStatus() }.data.isDoubtFeedAvailable)

        assertEquals("token-1001", Start.prefs().getString("x-auth-token", ""))
        // The app's own background requests may renew the token too, so only the renewal between the
        // refused call and its one retry is this call's.
        val calls = server.calls().drop(before).map { "${it.path} ${it.status}" }
        assertEquals(listOf("/v1/student/get-doubt-feed-status 401", "/v1/student/get-doubt-feed-status 200"),
            calls.filter { it.startsWith("/v1/student/get-doubt-feed-status") })
        assertTrue(calls.toString(), calls.subList(calls.indexOf("/v1/student/get-doubt-feed-status 401"),
            calls.indexOf("/v1/student/get-doubt-feed-status 200")).contains("/v4/student/recreate-token 200"))
    }
}
