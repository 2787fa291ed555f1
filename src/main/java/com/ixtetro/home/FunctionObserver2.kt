/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding every changed value to it.
 */
package com.ixtetro.home

import androidx.lifecycle.Observer

internal class FunctionObserver2<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        callback.invoke(t)
    }
}
