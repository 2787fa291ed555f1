/*
 * Wraps a Kotlin lambda as a LiveData Observer and forwards each value to it.
 */
package com.ixtetro.bounty.bountyfeed.ui

import androidx.lifecycle.Observer

internal class LambdaObserver<T>(
    private val callback: (T) -> Unit
) : Observer<T> {

    override fun onChanged(t: T) {
        callback.invoke(t)
    }
}
