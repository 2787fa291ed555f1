package com.ixtetro.data.network

import android.os.Looper
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtetro.FeatureFlags
import com.ixtetro.FeatureFlagsHelper
import com.ixtetro.IxteTro
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.start.Start
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.http.GET
import server.ApiServer
import java.time.Duration

/**
 * The app's API client names the variants of the student's flags in each request, and the
 * experiment variants an answer reports become the student's analytics attributes.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsInterceptor2Test {

    interface ExperimentApi {
        @GET("v1/experiment/answer")
        suspend fun answer(): ApiResponse<String>
    }

    @Test
    fun requestsCarryTheFlagVariantsAndReportedVariantsAreKept() {
        val server = Start.server()
        // An experiment's answer: its data echoes the variants the request named, its meta
        // reports the variant the answer was built under.
        server.on("GET", "/v1/experiment/answer") { request ->
            ApiServer.Raw(mapOf(
                "meta" to mapOf("code" to 200, "success" to true, "message" to "SUCCESS",
                    "analytics" to mapOf("variant_info" to listOf(
                        mapOf("flag_name" to "video-play-from-srp", "variation_id" to "2")))),
                "data" to request.header("flagr_variation_ids").orEmpty()))
        }
        Start.signIn("1001", "token-1001", "10", "en")
        FeatureFlags.init()
        for (round in 0 until 80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (FeatureFlagsHelper.isUpdated()) break
            Thread.sleep(25)
        }

        val api = IxteTro.getApp().getAppComponent().getRetrofit().create(ExperimentApi::class.java)
        // Student 1001 is on variant 2 of each flag but the match page's back press (variant 1).
        assertEquals(listOf("1", "2", "2", "2", "2", "2", "2"), runBlocking { api.answer() }.data.split(",").sorted())

        val userInfo = IxtelinSDK::class.java.getDeclaredField("USER_INFO").apply { isAccessible = true }
            .get(null) as JSONObject
        assertEquals("2", userInfo.getString("experiment-video-play-from-srp"))
    }
}
