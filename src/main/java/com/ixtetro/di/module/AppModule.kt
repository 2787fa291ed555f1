package com.ixtetro.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.ixtelin.androidsdk.core.Attributes
import com.ixtetro.AppUtils
import com.ixtetro.BuildConfig
import com.ixtetro.analytics.AnalyticsSink
import com.ixtetro.analytics.MoengageEventPublisher
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.data.api.AppApi
import com.ixtetro.data.api.ConfigApi
import com.ixtetro.data.api.RalrelorApi
import com.ixtetro.data.download.DownloadRepositoryImpl
import com.ixtetro.data.download.FileManagerImpl
import com.ixtetro.data.download.api.DownloadService2
import com.ixtetro.data.network.AnalyticsInterceptor2
import com.ixtetro.data.network.AuthInterceptor
import com.ixtetro.data.network.RetrofitFactory
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.promotional.PreferenceHelper
import com.ixtetro.db.RalrelorDatabase
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.device.PackageInstallChecker
import com.ixtetro.domain.download.repository.DownloadRepository
import com.ixtetro.domain.download.repository.FileStorage
import com.ixtetro.popup.builder.DefaultPopupBuilder
import com.ixtetro.popup.builder.PopupBuilder
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaVideoAnalytics
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.screennavigator.ScreenNavigatorImpl
import com.moe.pushlibrary.b_2
import com.ralrelor.analytics.AnalyticsDispatcher
import io.branch.referral.util.BranchEvent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.widgetmanager.WidgetResponse
import com.ixtetro.widgetmanager.WidgetResponseTypeAdapter
import com.ixtetro.widgetmanager.WidgetTypeAdapter
import java.lang.reflect.Type
import io.reactivex.disposables.CompositeDisposable
import okhttp3.OkHttpClient
import com.ixtetro.data.remote.YoutubeSearchService
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.ResponseBody
import okhttp3.MediaType.Companion.toMediaType
import com.google.gson.stream.JsonWriter
import com.google.gson.stream.JsonReader
import com.google.gson.TypeAdapter
import com.google.gson.JsonParser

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

        /** System property that points the YouTube search at a server; the YouTube Data API if unset. */
        const val YOUTUBE_URL_PROPERTY = "ixtetro.youtube.url"

        /** The YouTube search (PreferenceStoreFactory), on a plain client: the app's headers stay with the app's API. */
        @JvmStatic
        fun providePreferenceStore(): YoutubeSearchService {
            val factory = RetrofitFactory()
            return factory.createRetrofitBuilder(provideGson())
                .baseUrl(System.getProperty(YOUTUBE_URL_PROPERTY, "https://www.googleapis.com/"))
                .client(factory.newClientBuilder().build())
                .build()
                .create(YoutubeSearchService::class.java)
        }

        /** The API key sent with downloads; none is set unless a run gives one. */
        @JvmStatic
        fun provideApiKey(): String = System.getProperty("ixtetro.api.key", "")

        @JvmStatic
        fun provideContext(application: Application): Context = application

        /** The app's version name, as the package manager has it. */
        @JvmStatic
        fun provideName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

        /** The signed-in student's id ("" before a login). */
        @JvmStatic
        fun provideString(context: Context): String = AppUtils.defaultPrefs(context).getString("student_id", "").orEmpty()

        @JvmStatic
        fun provideDefaultString(): String = ""

        @JvmStatic
        fun provideInteger(): Int = BuildConfig.VERSION_CODE

        /** The app's default preferences, the same file that AppUtils.defaultPrefs reads. */
        @JvmStatic
        fun provideSharedPreferences(app: Application): SharedPreferences =
            app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)

        @JvmStatic
        fun providePreferenceHelper(sharedPreferences: SharedPreferences): AppPreferences = PreferenceHelper(sharedPreferences)

        /**
         * Answers whose data the app keeps unread (ApiResponse<ResponseBody>) get that data as the raw
         * JSON it was sent as.
         */
        @JvmStatic
        fun provideGson(): Gson = GsonBuilder()
            .registerTypeHierarchyAdapter(ResponseBody::class.java, object : TypeAdapter<ResponseBody>() {
                override fun write(out: JsonWriter, value: ResponseBody?) {
                    if (value == null) out.nullValue() else out.jsonValue(value.string())
                }

                override fun read(reader: JsonReader): ResponseBody =
                    JsonParser.parseReader(reader).toString().toResponseBody("application/json".toMediaType())
            })
            // Server-driven widgets: a WidgetEntityModel (whatever its type arguments) is read as the
            // model class that its type tag names (WidgetTypeAdapter); the model classes themselves
            // are read field by field.
            .registerTypeAdapterFactory(object : TypeAdapterFactory {
                override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                    if (type.rawType != WidgetEntityModel::class.java) return null
                    val delegate = gson.getDelegateAdapter(this, type)
                    val context = object : JsonDeserializationContext {
                        override fun <R> deserialize(json: JsonElement, typeOfT: Type): R = gson.fromJson(json, typeOfT)
                    }
                    return object : TypeAdapter<T>() {
                        override fun write(out: JsonWriter, value: T?) {
                            if (value == null || value.javaClass == WidgetEntityModel::class.java) delegate.write(out, value)
                            else gson.toJson(value, value.javaClass, out)
                        }

                        @Suppress("UNCHECKED_CAST")
                        override fun read(reader: JsonReader): T? {
                            val json = JsonParser.parseReader(reader)
                            return if (json.isJsonObject) WidgetTypeAdapter().deserialize(json, type.type, context) as T? else null
                        }
                    }
                }
            })
            .registerTypeAdapter(WidgetResponse::class.java, WidgetResponseTypeAdapter())
            .create()

        @JvmStatic
        fun provideAnalytics(): AnalyticsDispatcher = AnalyticsDispatcher()

        // The analytics sinks that AnalyticsPublisher fans its events out to (AnalyticsSinks.kt).

        @JvmStatic
        fun provideEventBus(context: Context, preferences: AppPreferences): AnalyticsSink<Pair<String, Bundle>> =
            FirebaseEventSink(context, preferences)

        @JvmStatic
        fun provideIxtelinEvent(context: Context, dataManager: AppPreferences): AnalyticsSink<Pair<String, Attributes>> =
            IxtelinEventSink(dataManager)

        @JvmStatic
        fun provideResultProvider(context: Context, repository: AppPreferences): AnalyticsSink<Pair<String, Bundle>> =
            FacebookEventSink(context, repository)

        @JvmStatic
        fun provideEventLogger(
            context: Context,
            sessionManager: AppPreferences,
            appVersion: Int,
            userId: String
        ): AnalyticsSink<StructuredEvent> = SnowplowEventSink(appVersion, userId)

        @JvmStatic
        fun provideBranchLink(
            context: Context,
            dataManager: AppPreferences,
            defaultString: String
        ): AnalyticsSink<Pair<String, BranchEvent>> = BranchEventSink(context, dataManager)

        @JvmStatic
        fun provideNotificationQueue(context: Context, data: AppPreferences): AnalyticsSink<Pair<String, b_2>> =
            MoengageEventPublisher(context, data)

        @JvmStatic
        fun provideIoScheduler(): CompositeDisposable = CompositeDisposable()

        @JvmStatic
        fun provideRetrofitFactory(): RetrofitFactory = RetrofitFactory()

        /**
         * The app's client: every request carries the student's stored x-auth-token (AuthInterceptor)
         * and the variants of the flags served to the student (AnalyticsInterceptor2).
         */
        @JvmStatic
        fun provideOkHttpClient(context: Context, retrofitFactory: RetrofitFactory, gson: Gson): OkHttpClient =
            retrofitFactory.newClientBuilder().addInterceptor(AuthInterceptor(context))
                .addInterceptor(AnalyticsInterceptor2(gson)).build()

        /** A plain client, without the app's headers, for downloads from other hosts. */
        @JvmStatic
        fun provideOkHttpClient(interceptor: RetrofitFactory): OkHttpClient = interceptor.newClientBuilder().build()

        @JvmStatic
        fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson, config: RetrofitFactory): Retrofit =
            config.createRetrofitBuilder(gson)
                .baseUrl(provideBaseUrl())
                .client(okHttpClient)
                .build()

        /** The same API with longer timeouts, for uploads and slow endpoints. */
        @JvmStatic
        fun provideSecondaryRetrofit(okHttpClient: OkHttpClient, gson: Gson, retrofitFactory: RetrofitFactory): Retrofit =
            provideRetrofit(
                okHttpClient.newBuilder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build(),
                gson,
                retrofitFactory
            )

        @JvmStatic
        fun provideApiService(retrofit: Retrofit): ConfigApi = retrofit.create(ConfigApi::class.java)

        @JvmStatic
        fun provideRalrelorApi(retrofit: Retrofit): RalrelorApi = retrofit.create(RalrelorApi::class.java)

        @JvmStatic
        fun provideDownloadService(retrofit: Retrofit): DownloadService2 = retrofit.create(DownloadService2::class.java)

        @JvmStatic
        fun provideDatabase(context: Context): RalrelorDatabase = DatabaseProvider.getDatabase(context)

        @JvmStatic
        fun provideScreenNavigator(): ScreenNavigator = ScreenNavigatorImpl()

        @JvmStatic
        fun provideDeepLinkManager(): DeeplinkAction = DeeplinkAction(provideScreenNavigator())

        @JvmStatic
        fun provideStorage(context: Context): PackageInstallChecker = PackageInstallChecker(context)

        @JvmStatic
        fun provideDataSource(retrofit: Retrofit): AppApi = retrofit.create(AppApi::class.java)

        @JvmStatic
        fun provideLocalRepository(): FileStorage = FileManagerImpl()

        /** Downloads under two roots: the cache root and app cache directory, icons in iconDirName. */
        @JvmStatic
        fun provideRepository(
            downloadService: DownloadService2,
            fileStorage: FileStorage,
            cacheRoot: String,
            appCacheDir: String,
            iconDirName: String
        ): DownloadRepository = DownloadRepositoryImpl(downloadService, fileStorage, cacheRoot, appCacheDir, iconDirName)

        @JvmStatic
        fun provideCacheConfig(context: Context, margin: Int, gson: Gson): PopupBuilder = DefaultPopupBuilder(context, margin, gson)

        @JvmStatic
        fun provideConvivaVideoAnalytics(context: Context): ConvivaVideoAnalytics = ConvivaAnalytics.buildVideoAnalytics(context)
    }
}
