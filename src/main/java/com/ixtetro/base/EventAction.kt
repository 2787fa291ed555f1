/*
 * BaseAction subclass built with a private event string.
 */
package com.ixtetro.base

class EventAction(private val event: String) : BaseAction()
