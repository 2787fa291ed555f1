package com.ixtetro.EventBus

/**
 * Base of the events that the app's event bus carries.
 */
abstract class BaseEvent
