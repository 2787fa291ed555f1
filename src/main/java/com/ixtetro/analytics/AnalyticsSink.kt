package com.ixtetro.analytics

import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * One analytics destination. [AnalyticsPublisher] hands every sink the stream of published events; the
 * sink filters, converts them to its own form (T) and sends them on.
 */
interface AnalyticsSink<T> {

    fun subscribe(eventPubSub: Observable<AnalyticsEvent>, scheduler: Scheduler)

    /** Structured events take their own path; only the sinks that record them override this. */
    fun subscribeStructured(eventPubSub: Observable<StructuredEvent>, scheduler: Scheduler) = Unit
}
