/*
 * A singleton error consumer that prints each Throwable's stack trace to standard error.
 */
package com.ixtetro.matchquestion.viewmodel

import io.reactivex.functions.Consumer

object ThrowableStackTraceConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
