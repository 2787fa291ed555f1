/*
 * Forwards analytics events to MoEngage. subscribe wires an Rx chain on the given scheduler that
 * drops events flagged ignoreMoengage, records the rest in the debug interceptor on admin builds,
 * turns each into a name-and-properties pair, and hands that pair to the shared MoEHelper. Nothing
 * is sent until subscribe is called.
 */
package com.ixtetro.analytics

import android.content.Context
import com.ralrelor.analytics.debug.AnalyticsInterceptor
import com.ixtetro.BuildConfig
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.promotional.AppPreferences
import com.moe.pushlibrary.MoEHelper
import com.moe.pushlibrary.b_2
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.observers.DisposableObserver
import java.util.Calendar
import java.util.Date

class MoengageEventPublisher(context: Context, private val userPreference: AppPreferences) : AnalyticsSink<Pair<String, b_2>> {


    /**
     * Null until subscribe runs; each call to subscribe overwrites it with the new observer.
     */
    private var resultSubject: DisposableObserver<Pair<String, b_2>>? = null
    private val moEHelper: MoEHelper = MoEHelper.getInstance(context)

    /**
     * Subscription and observation both use the given scheduler, so filtering, logging, mapping
     * and sending all run there, in that order.
     */
    override fun subscribe(eventPubSub: Observable<AnalyticsEvent>, scheduler: Scheduler) {
        resultSubject = eventPubSub
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .filter { event -> shouldForward(event) }
                .doOnNext { event -> logEvent(event) }
                .map { event -> buildEventPair(event) }
                .subscribeWith(object : DisposableObserver<Pair<String, b_2>>() {
                    override fun onNext(t: Pair<String, b_2>) {
                        sendEvent(t)
                    }

                    override fun onComplete() = Unit
                    // An error ends the subscription and is given no further handling.
                    override fun onError(e: Throwable) = Unit
                })
    }

    fun shouldForward(event: AnalyticsEvent): Boolean {
        if (event.ignoreMoengage) {
            return false
        }

        return true
    }

    fun logEvent(event: AnalyticsEvent) {
        // Only builds with admin options record the event, tagged "moengage", with its params
        // rendered through toString.
        if (BuildConfig.ENABLE_ADMIN_OPTIONS) {
            AnalyticsInterceptor.addEvent(AnalyticsInterceptor.Event(arrayListOf("moengage"), event.name, event.params.toString()))
        }
    }

    fun sendEvent(event: Pair<String, b_2>) {

        moEHelper.J(event.first, event.second)
    }

    fun buildEventPair(event: AnalyticsEvent): Pair<String, b_2> {

        val properties = b_2()
        for ((key, value) in event.params) {
            // Each param is handed to a different setter chosen by its runtime type; anything not
            // Int, Float, String, Date or Long takes the last branch.
            when (value) {
                is Int -> properties.f(key, value)
                is Float -> properties.e(key, value)
                is String -> properties.k(key, value)
                is Date -> properties.d(key, value)
                is Long -> properties.i(key, value)
                else -> properties.j(key, value)
            }
        }

        // Every forwarded event gets the student id and class from the preferences, added after
        // its own params.
        properties.k("student_id", userPreference.getStudentId())
        properties.k("class", userPreference.getStudentClass())

        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY ranges 0 to 23 in the device's default time zone, so an event at 2:30 pm
        // records 14.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        properties.f("event_hour", hour)

        return event.name to properties
    }
}
