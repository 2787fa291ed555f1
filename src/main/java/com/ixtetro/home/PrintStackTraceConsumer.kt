/*
 * Singleton error consumer that prints each received non-null Throwable's stack trace.
 */
package com.ixtetro.home

internal object PrintStackTraceConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t!!.printStackTrace()
    }
}
