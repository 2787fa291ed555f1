package com.ixtetro.analytics

import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Fans the app's analytics events out to its sinks (Firebase bundles, Ixtelin, Facebook bundles,
 * structured events, Branch and MoEngage, in the order [AnalyticsFactory] passes them). Each sink
 * subscribes once to the event stream and decides itself which events it forwards.
 */
class AnalyticsPublisher(
    bundleLogger: AnalyticsSink<*>,
    ixtelinLogger: AnalyticsSink<*>,
    bundleSink: AnalyticsSink<*>,
    structuredEventLogger: AnalyticsSink<*>,
    branchLogger: AnalyticsSink<*>,
    moengageLogger: AnalyticsSink<*>
) {

    private val events = PublishSubject.create<AnalyticsEvent>()
    private val structuredEvents = PublishSubject.create<StructuredEvent>()
    private val scheduler: Scheduler = Schedulers.single()

    init {
        for (sink in listOf(bundleLogger, ixtelinLogger, bundleSink, structuredEventLogger, branchLogger, moengageLogger)) {
            sink.subscribe(events, scheduler)
            sink.subscribeStructured(structuredEvents, scheduler)
        }
    }

    fun publishEvent(event: AnalyticsEvent) {
        events.onNext(event)
    }

    fun publishEvent(name: String, params: Map<String, Any?>, realtime: Boolean = false) {
        publishEvent(AnalyticsEvent(name, params, realtime = realtime))
    }

    fun publish(event: AnalyticsEvent) = publishEvent(event)

    fun publish(event: StructuredEvent) = publishStructuredEvent(event)

    fun publishEvent(event: StructuredEvent) = publishStructuredEvent(event)

    fun track(event: AnalyticsEvent) = publishEvent(event)

    fun track(event: StructuredEvent) = publishStructuredEvent(event)

    fun trackEvent(event: AnalyticsEvent) = publishEvent(event)

    fun trackCustom(event: AnalyticsEvent) = publishEvent(event)

    fun publishAdditional(event: AnalyticsEvent) = publishEvent(event)

    fun log(event: AnalyticsEvent) = publishEvent(event)

    /** Facebook-bound events (the app-event names that Facebook reports on). */
    fun publishFacebook(event: AnalyticsEvent) = publishEvent(event)

    fun publishSignIn(event: AnalyticsEvent) = publishEvent(event)

    fun publishStructuredEvent(event: StructuredEvent) {
        structuredEvents.onNext(event)
    }

    fun publishStructured(event: StructuredEvent) = publishStructuredEvent(event)

    fun publishSnowplowEvent(event: StructuredEvent) = publishStructuredEvent(event)
}
