package com.ixtetro.base

/**
 * Payload-free action declared as an object, so only one shared instance exists.
 */
object CloseEvent : BaseAction()
