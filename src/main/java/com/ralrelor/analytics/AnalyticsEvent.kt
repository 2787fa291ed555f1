/*
 * Pairs an event name with the id of its receiving tracker.
 */
package com.ralrelor.analytics

class AnalyticsEvent(val eventName: String, val trackerId: String)
