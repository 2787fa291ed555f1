package com.ixtetro.utils.textview

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

// Passes only non-null values on to the observer.
fun <T> LiveData<T>.observerNonNull(owner: LifecycleOwner, observer: (value: T) -> Unit) {
    this.observe(owner, Observer {
        // Null emissions are dropped here, so the observer never sees them.
        it?.let(observer)
    })
}
