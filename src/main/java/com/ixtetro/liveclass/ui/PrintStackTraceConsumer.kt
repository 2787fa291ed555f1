/*
 * RxJava error consumer that prints each throwable's stack trace.
 */
package com.ixtetro.liveclass.ui

import io.reactivex.functions.Consumer

object PrintStackTraceConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
