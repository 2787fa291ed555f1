/*
 * BaseAction carrying an event name and a map of string parameters.
 */
package com.ixtetro.base

class AnalyticsEvent2(val event: String, val hashMap: HashMap<String, String>) : BaseAction()
