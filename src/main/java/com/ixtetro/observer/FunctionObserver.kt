package com.ixtetro.observer

import androidx.lifecycle.Observer

// Forwards every observed value to the wrapped function.
internal class FunctionObserver(private val mFunction: Function1<Any?, Any>) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // The return value of the function is discarded; only its side effects matter.
        mFunction.invoke(t)
    }
}
