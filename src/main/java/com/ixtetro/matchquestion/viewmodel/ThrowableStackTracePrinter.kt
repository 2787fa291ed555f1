package com.ixtetro.matchquestion.viewmodel

import e.b.d0.e_2

/**
 * Prints the trace and continues; nothing is rethrown.
 */
object ThrowableStackTracePrinter : e_2<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
