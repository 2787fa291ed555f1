/*
 * Fans analytics events out to Firebase, Facebook, Ixtelin, Branch and Snowplow. The four plain
 * sinks share ForwardingSink.subscribe, which passes each event on the given scheduler through
 * accepts, then convert, then send, so subclasses supply only those three steps. Snowplow
 * overrides subscribe to do nothing and listens on the structured stream instead. Each of the four
 * plain sinks adds the student's class from AppPreferences during convert, so the class is read
 * again for every event.
 */
package com.ixtetro.di.module

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixtelin.androidsdk.core.Attributes
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtetro.analytics.AnalyticsSink
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.analytics.model.StructuredEvent
import com.ixtetro.data.promotional.AppPreferences
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.events.Structured
import io.branch.referral.util.BranchEvent
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * The analytics sinks that AppModule provides to AnalyticsPublisher: each takes the events meant
 * for its destination, converts them to that destination's form and sends them on. A failure to
 * send drops the event and keeps the sink subscribed.
 */
abstract class ForwardingSink<T> : AnalyticsSink<T> {

    /**
     * accepts, convert and send all run on the scheduler's thread because observeOn comes first.
     * The empty error consumer still ends the subscription if the upstream stream itself errors;
     * it only keeps that error from reaching RxJava's global handler.
     */
    override fun subscribe(eventPubSub: Observable<AnalyticsEvent>, scheduler: Scheduler) {
        eventPubSub.observeOn(scheduler)
            .filter { accepts(it) }
            .subscribe({ event -> runCatching { send(convert(event)) } }, {})
    }

    /**
     * Chooses by the event's flags alone; false drops the event before any conversion work.
     */
    protected abstract fun accepts(event: AnalyticsEvent): Boolean

    protected abstract fun convert(event: AnalyticsEvent): T

    /**
     * Any exception thrown here is caught by runCatching in subscribe.
     */
    protected abstract fun send(item: T)

    /**
     * Typed puts keep numbers and booleans as their own types; for example {"count": 3, "id": 7L,
     * "tag": null} gives Int 3, Long 7 and no "tag" key.
     */
    protected fun toBundle(params: Map<String, Any?>, userPreference: AppPreferences): Bundle = Bundle().apply {
        // Put before the params, so a param also named "class" replaces the student's class.
        putString("class", userPreference.getStudentClass())
        for ((key, value) in params) {
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                // Null values get no key rather than a null entry; types not listed, such as
                // strings or lists, fall to toString.
                null -> Unit
                else -> putString(key, value.toString())
            }
        }
    }
}

/** Firebase Analytics: every event not marked to skip it or kept internal. */
class FirebaseEventSink(context: Context, private val userPreference: AppPreferences) :
    ForwardingSink<Pair<String, Bundle>>() {

    /**
     * lazy delays getInstance until the first send, which happens on the subscribe scheduler.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * Both flags must be false, so an internal-only event is dropped even when not marked to skip
     * Firebase.
     */
    override fun accepts(event: AnalyticsEvent) = !event.ignoreFirebase && !event.internalAnalyticsOnly

    override fun convert(event: AnalyticsEvent) = event.name to toBundle(event.params, userPreference)

    override fun send(item: Pair<String, Bundle>) = firebaseAnalytics.logEvent(item.first, item.second)
}

/** Facebook app events: only the events marked for Facebook. */
class FacebookEventSink(context: Context, private val userPreference: AppPreferences) :
    ForwardingSink<Pair<String, Bundle>>() {

    private val logger by lazy { AppEventsLogger.newLogger(context) }

    override fun accepts(event: AnalyticsEvent) = event.facebook

    override fun convert(event: AnalyticsEvent) = event.name to toBundle(event.params, userPreference)

    override fun send(item: Pair<String, Bundle>) = logger.logEvent(item.first, item.second)
}

/** The Ixtelin SDK: every event not kept internal, with the student's class. */
class IxtelinEventSink(private val userPreference: AppPreferences) : ForwardingSink<Pair<String, Attributes>>() {

    override fun accepts(event: AnalyticsEvent) = !event.internalAnalyticsOnly

    /**
     * Unlike toBundle, every non-null value is sent as a string, so numbers lose their type here.
     */
    override fun convert(event: AnalyticsEvent): Pair<String, Attributes> {
        val attributes = Attributes()
        for ((key, value) in event.params) {
            if (value != null) attributes.putAttribute(key, value.toString())
        }
        // Added after the params under "student_class", not "class" as the other sinks use.
        attributes.putAttribute("student_class", userPreference.getStudentClass())
        return event.name to attributes
    }

    override fun send(item: Pair<String, Attributes>) = IxtelinSDK.logAppEvent(item.first, item.second)
}

/** Branch: every event not marked to skip it, its parameters as custom data. */
class BranchEventSink(private val context: Context, private val userPreference: AppPreferences) :
    ForwardingSink<Pair<String, BranchEvent>>() {

    override fun accepts(event: AnalyticsEvent) = !event.ignoreBranch && !event.internalAnalyticsOnly

    override fun convert(event: AnalyticsEvent): Pair<String, BranchEvent> {
        val branchEvent = BranchEvent(event.name)
        for ((key, value) in event.params) {
            if (value != null) branchEvent.addCustomDataProperty(key, value.toString())
        }
        branchEvent.addCustomDataProperty("class", userPreference.getStudentClass())
        return event.name to branchEvent
    }

    override fun send(item: Pair<String, BranchEvent>) {
        // Branch sends the event through its own logEvent with the stored context.
        item.second.logEvent(context)
    }
}

/**
 * Snowplow: the structured events, tagged with the app version and the student id they were
 * recorded for.
 */
class SnowplowEventSink(
    private val appVersion: Int,
    private val userId: String
) : AnalyticsSink<StructuredEvent> {

    /**
     * Plain events are ignored; only subscribeStructured feeds this sink.
     */
    override fun subscribe(eventPubSub: Observable<AnalyticsEvent>, scheduler: Scheduler) = Unit

    override fun subscribeStructured(eventPubSub: Observable<StructuredEvent>, scheduler: Scheduler) {
        eventPubSub.observeOn(scheduler)
            .subscribe({ event -> runCatching { Tracker.instance().track(convert(event)) } }, {})
    }

    private fun convert(event: StructuredEvent): Structured {
        // appVersion and userId are fixed when the sink is built; an event without a label gets,
        // for version 120 and id "abc", the label "v120/abc".
        val label = event.label ?: "v$appVersion/$userId"
        return Structured.builder()
            .category(event.category)
            .action(event.action)
            .label(label)
            .property(event.property)
            .value(event.value)
            .build()
    }
}
