package com.ixtetro.matchquestion.viewmodel

import e.b.d0.e_2

/**
 * Only prints the trace; the error is not propagated further.
 */
object ThrowableStackTraceConsumer : e_2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
