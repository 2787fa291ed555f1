package com.ixtetro

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import com.evernote.android.job.JobManager
import com.ixtetro.base.DatabaseProvider
import com.ixtetro.db.RalrelorDatabase
import androidx.work.Configuration
import com.ixtetro.EventBus.EventRelay
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.di.component.AppComponentImpl
import com.ixtetro.di.component.IxteTroComponent
import com.ixtetro.di.module.AppModule
import com.ixtetro.domain.homefeed.interactor.OnboardingData
import com.ixtetro.moengage.MoEngageHelper
import com.ixtetro.ui.quiz.QuizNotifyJobCreator
import com.ixtetro.v1.provider.AnalyticsTracker
import com.ixtetro.workmanager.factory.AppWorkerFactory
import com.ralrelor.analytics.AnalyticsDispatcher
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.conviva.api.AndroidSystemInterfaceFactory
import com.conviva.api.system.ICallbackInterface
import com.conviva.api.system.IHttpInterface
import com.conviva.api.system.SystemInterface
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import io.branch.referral.Branch
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The Application: builds the component and injects itself, owns the event bus, and sets up
 * WorkManager (with [AppWorkerFactory]), the process lifecycle observer and the SDKs. Callers
 * reach it and its parts under several names; each of those names points at one member here.
 */
class IxteTro : Application(), HasAndroidInjector, Configuration.Provider {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    @get:JvmName("analyticsPublisherValue")
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var workerFactory: AppWorkerFactory

    @Inject
    lateinit var lifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var analytics: AnalyticsDispatcher

    /** The component, built in onCreate; the other component names below return it. */
    @get:JvmName("appComponentValue")
    lateinit var appComponent: IxteTroComponent

    /** The app-wide event bus: posted events go to every subscriber. */
    private val eventRelayInstance = EventRelay()

    private val backgroundExecutor = Executors.newSingleThreadExecutor()

    private var initialized = false

    /** First-run tips from the config, set by the splash screen. */
    var onboardingList: List<OnboardingData>? = null

    var isOnboardingEnabled = false

    var isOnboardingShown = false

    private var inAppDialogShowing = false

    private var deeplinkHandled = false

    private var flexibleAppUpdate = false

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        appComponent = AppComponentImpl.builder().application(this).build()
        appComponent.inject(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        // The daily jobs (the main screen schedules the quiz fetch) run through android-job.
        JobManager.create(this).addJobCreator(QuizNotifyJobCreator())
        initialize()
    }

    /**
     * Starts the SDKs once per process; the splash calls it again, which does nothing after the
     * first time.
     */
    fun initialize() {
        if (initialized) return
        initialized = true
        analytics.registerTracker(AnalyticsTracker(analyticsPublisher))
        MoEngageHelper.initialize(this)
        Branch.getAutoInstance(this)
        // Snowplow's collector is not rebuilt: its emitter posts to the API server's host, which
        // ignores what it does not serve. Each request goes to the API setting as it stands when it
        // is sent (a start may set it after the Application is created).
        val apiHost = Uri.parse(AppModule.provideBaseUrl())
        val collector = if (apiHost.port == -1) apiHost.host.orEmpty() else apiHost.host + ":" + apiHost.port
        val toApi = OkHttpClient.Builder().addInterceptor { chain ->
            val api = AppModule.provideBaseUrl().toHttpUrl()
            val url = chain.request().url.newBuilder().scheme(api.scheme).host(api.host).port(api.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        val emitter = Emitter.EmitterBuilder(collector, this)
            .security(if (apiHost.scheme == "https") RequestSecurity.HTTPS else RequestSecurity.HTTP)
            .client(toApi)
            .build()
        Tracker.init(Tracker.TrackerBuilder(emitter, "ixtetro", packageName, this).build())
        // Conviva's gateway (its heartbeats: each video session the player reports) is the API server
        // too, reached the same way, through the app's own HTTP in Conviva's system interface.
        val conviva = AndroidSystemInterfaceFactory.build(this)
        val convivaHttp = object : IHttpInterface {
            override fun makeRequest(method: String, url: String, data: String?, type: String?, timeoutMs: Int, done: ICallbackInterface?) {
                val request = Request.Builder().url(url).method(method, data?.toRequestBody(type?.toMediaTypeOrNull())).build()
                toApi.newBuilder().callTimeout(timeoutMs.toLong(), TimeUnit.MILLISECONDS).build().newCall(request)
                    .enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) = done?.done(false, e.message) ?: Unit

                        override fun onResponse(call: Call, response: Response) =
                            response.use { done?.done(it.isSuccessful, it.body?.string()) ?: Unit }
                    })
            }

            override fun release() {}
        }
        ConvivaAnalytics.init(this, BuildConfig.CONVIVA_CUSTOMER_KEY,
            mapOf(ConvivaSdkConstants.GATEWAY_URL to AppModule.provideBaseUrl().trimEnd('/')),
            SystemInterface(conviva.timeInterface, conviva.timerInterface, convivaHttp, conviva.storageInterface,
                conviva.metadataInterface, conviva.loggingInterface, conviva.graphicalInterface))
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    // The component under the names its callers use.
    fun getAppComponent(): IxteTroComponent = appComponent

    fun getApp(): IxteTro = this

    fun appComponent(): IxteTroComponent = appComponent

    val mAppComponent: IxteTroComponent get() = appComponent

    val applicationComponent: IxteTroComponent
        @JvmName("applicationComponentValue") get() = appComponent

    fun getApplicationComponent(): IxteTroComponent = appComponent

    val appMainComponent: IxteTroComponent get() = appComponent

    fun component(): IxteTroComponent = appComponent

    fun fetchComponent(): IxteTroComponent = appComponent

    fun getWidgetComponent(): IxteTroComponent = appComponent

    fun getSingletonComponent(): IxteTroComponent = appComponent

    fun getAppCompoent(): IxteTroComponent = appComponent

    // The event bus under the names its callers use.
    fun getEventRelay(): EventRelay = eventRelayInstance

    val eventRelay: EventRelay
        @JvmName("eventRelayValue") get() = eventRelayInstance

    fun eventRelay(): EventRelay = eventRelayInstance

    fun bus(): EventRelay = eventRelayInstance

    val bus: EventRelay
        @JvmName("busValue") get() = eventRelayInstance

    fun getBus(): EventRelay = eventRelayInstance

    fun getEventBus(): EventRelay = eventRelayInstance

    // The analytics dispatcher under the names its callers use.
    fun getEventTracker(): AnalyticsDispatcher = analytics

    val eventTracker: AnalyticsDispatcher
        @JvmName("eventTrackerValue") get() = analytics

    val analyticsDispatcher: AnalyticsDispatcher
        @JvmName("analyticsDispatcherValue") get() = analytics

    fun getAnalyticsDispatcher(): AnalyticsDispatcher = analytics

    fun analyticsDispatcher(): AnalyticsDispatcher = analytics

    val studentPropertiesEvents: AnalyticsDispatcher get() = analytics

    fun getMainActivityIntent(): AnalyticsDispatcher = analytics

    fun getAnalyticsPublisher(): AnalyticsPublisher = analyticsPublisher

    fun getDeeplinkAction(): DeeplinkAction = appComponent.getDeeplinkAction()

    /** The tracker a banner's deeplink logs its click to (the live-class BannerViewHolder hands it to BannerDeeplinkHelper). */
    fun deeplinkDependency(): AnalyticsDispatcher = analytics

    var onboardingData: List<OnboardingData>?
        get() = onboardingList
        set(value) {
            onboardingList = value
        }

    /** The app's Room database, opened on first use. */
    fun getDatabase(): RalrelorDatabase? = DatabaseProvider.getDatabase(this)

    fun db(): RalrelorDatabase? = getDatabase()

    fun runInBackground(block: () -> Unit) {
        backgroundExecutor.execute(block)
    }

    fun isInAppDialogShowing(): Boolean = inAppDialogShowing

    fun setInAppDialogShowing(showing: Boolean) {
        inAppDialogShowing = showing
    }

    fun isDeeplinkHandled(): Boolean = deeplinkHandled

    fun updateFlexibleAppUpdate(inProgress: Boolean) {
        flexibleAppUpdate = inProgress
    }

    fun isDebuggingEnabled(): Boolean = BuildConfig.DEBUG

    companion object {
        lateinit var INSTANCE: IxteTro

        val instance: IxteTro
            @JvmName("instanceValue") get() = INSTANCE

        fun getInstance(): IxteTro = INSTANCE

        fun instance(): IxteTro = INSTANCE

        fun getApp(): IxteTro = INSTANCE

        fun getAppContext(): Context = INSTANCE.applicationContext
    }
}
