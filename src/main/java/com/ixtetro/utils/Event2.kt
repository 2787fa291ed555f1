package com.ixtetro.utils

/**
 * The [Event] that the newer view models send; it is handled the same way.
 */
class Event2<out T>(content: T) : Event<T>(content)
