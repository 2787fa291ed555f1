/*
 * Holds one OkHttpClient created lazily on first use and hands out builders derived from it. It
 * also makes Retrofit builders that convert with the given Gson and adapt calls through the Rx and
 * LiveData adapter factories.
 */
package com.ixtetro.data.network

import com.ixtetro.data.rx.adapter.RxCallAdapterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactory {

    companion object {

        private object OkHttpClientInitializer : Function0<OkHttpClient> {
            override fun invoke(): OkHttpClient {
                return OkHttpClient()
            }
        }
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls share one client.
     */
    private val clientLazy: Lazy<OkHttpClient> = lazy(OkHttpClientInitializer)

    /**
     * Builders from newBuilder share the base client's connection pool and dispatcher.
     */
    fun newClientBuilder(): OkHttpClient.Builder = getClient().newBuilder()

    fun createRetrofitBuilder(gson: Gson): Retrofit.Builder = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxCallAdapterFactory())
            .addCallAdapterFactory(LiveDataCallAdapterFactory.create())

    private fun getClient(): OkHttpClient = clientLazy.value
}
