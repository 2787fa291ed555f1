package com.ixtetro.utils

/**
 * A value sent once through LiveData (a navigation, a toast): [getContentIfNotHandled] hands it out
 * the first time only, so a re-subscribing observer does not act on it again.
 */
open class Event<out T>(val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) {
        null
    } else {
        hasBeenHandled = true
        content
    }
}
