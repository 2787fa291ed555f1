/*
 * BaseAction subclass carrying a single event name string.
 */
package com.ixtetro.base

class LogEventAction(val eventName: String) : BaseAction()
