/*
 * Adapts a lambda to Observer and hands it every value, null included.
 */
package com.ixtetro.home

import androidx.lifecycle.Observer

internal class LambdaObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(o: T?) {
        function(o)
    }
}
