package com.ixtetro

import android.os.Looper
import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.network.RetrofitFactory
import com.ixtetro.data.network.repository.AppExitRepository
import com.ixtetro.data.promotional.PreferenceHelper
import com.ixtetro.data.remote.models.StoreActivityResponse
import com.ixtetro.data.repository.UserActivityRepository
import com.ixtetro.di.module.AppModule
import com.ixtetro.start.Start
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The drawer's reset of the core actions reports the reset to the server, then clears the local flags. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @Test
    fun resetCoreActionsClearsTheLocalFlagsAfterTheServerReset() {
        Start.server()
        Start.signIn("1001", "token-1001", "10", "en")
        val prefs = AppUtils.defaultPrefs()
        AnalyticsEventSet.eventNames.forEach { prefs.edit().putBoolean(it, true).commit() }

        val factory = RetrofitFactory()
        val client = factory.newClientBuilder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("x-auth-token", prefs.getString("x-auth-token", "").orEmpty()).build())
            }
            .build()
        val api = AppModule.provideRalrelorApi(AppModule.provideRetrofit(client, AppModule.provideGson(), factory))
        val viewModel = MainViewModel(UserActivityRepository(api), api, PreferenceHelper(prefs), AppExitRepository(prefs))

        var result: StoreActivityResponse? = null
        viewModel.resetCoreActions { result = it }
        for (round in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (result != null) break
            Thread.sleep(25)
        }

        assertNotNull(result)
        AnalyticsEventSet.eventNames.forEach { assertFalse(it, prefs.getBoolean(it, true)) }
    }
}
