package com.ixtetro.matchquestion.viewmodel

import e.b.d0.e_2

/**
 * Writes the stack trace to standard error and then continues.
 */
class ThrowableLoggingConsumer : e_2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
