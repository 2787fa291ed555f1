/*
 * Wraps a lambda as a LiveData Observer and passes each value straight through.
 */
package com.ixtetro.home

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(o: T?) {
        function(o)
    }
}
