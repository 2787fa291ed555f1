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
        assertEquals(listOf("/v1/student/get-doubt-feed-status 401", "/v4/student/recreate-token 200",
            "/v1/student/get-doubt-feed-status 200"),
            server.calls().drop(before).filter { it.path.startsWith("/v1/student/get-doubt-feed-status") || it.path.startsWith("/v4/student/recreate-token") }
                .map { "${it.path} ${it.status}" })
    }
}
