/*
 * Adapts a Kotlin lambda into a LiveData Observer, forwarding each changed value to it.
 */
package com.ixtetro.bounty.bountyqna.ui

import androidx.lifecycle.Observer

private class LambdaObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
