/*
 * BaseAction subclass carrying a single event name string.
 */
package com.ixtetro.base

class TrackEventAction(val eventName: String) : BaseAction()
