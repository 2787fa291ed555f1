package com.ixtetro.utils

import androidx.lifecycle.Observer

/**
 * Observes a LiveData of [Event]s and calls [onEventUnhandledContent] with each event's value
 * once only.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
