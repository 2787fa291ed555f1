/*
 * Prints each received Throwable's stack trace; instance is one shared consumer for reuse.
 */
package com.ixtetro

import io.reactivex.functions.Consumer

class PrintStackTraceConsumer2<T> : Consumer<Throwable> {

    companion object {
        val instance = PrintStackTraceConsumer2<Any>()
    }

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
