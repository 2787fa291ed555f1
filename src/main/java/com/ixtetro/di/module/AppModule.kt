package com.ixtetro.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.ixtetro.BuildConfig
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.screennavigator.ScreenNavigatorImpl
import com.ralrelor.analytics.AnalyticsDispatcher
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.disposables.CompositeDisposable

/**
 * The app-wide provisions that the factories in this package call (one provideX per binding).
 * Abstract, so it is never created; only its companion's static methods are used.
 */
abstract class AppModule {

    companion object {

        /** System property that points the app at an API server; BuildConfig.API_BASE_URL if unset. */
        const val BASE_URL_PROPERTY = "ixtetro.api.url"

        @JvmStatic
        fun provideBaseUrl(): String = System.getProperty(BASE_URL_PROPERTY, BuildConfig.API_BASE_URL)

        @JvmStatic
        fun provideContext(application: Application): Context = application

        /** The app's default preferences, the same file that AppUtils.defaultPrefs reads. */
        @JvmStatic
        fun provideSharedPreferences(app: Application): SharedPreferences =
            app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

        @JvmStatic
        fun provideGson(): Gson = GsonBuilder().create()

        @JvmStatic
        fun provideAnalytics(): AnalyticsDispatcher = AnalyticsDispatcher()

        @JvmStatic
        fun provideIoScheduler(): CompositeDisposable = CompositeDisposable()

        @JvmStatic
        fun provideScreenNavigator(): ScreenNavigator = ScreenNavigatorImpl()

        @JvmStatic
        fun provideDeepLinkManager(): DeeplinkAction = DeeplinkAction(provideScreenNavigator())
    }
}
