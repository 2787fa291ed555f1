/*
 * Prints each received Throwable's stack trace to standard error.
 */
package com.ixtetro

import io.reactivex.functions.Consumer

class NullCheckPrintStackTraceConsumer<T> : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
