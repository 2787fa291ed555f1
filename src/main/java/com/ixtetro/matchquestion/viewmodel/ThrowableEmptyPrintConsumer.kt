package com.ixtetro.matchquestion.viewmodel

import e.b.d0.e_2

/**
 * Effectively discards the error; nothing visible is written.
 */
class ThrowableEmptyPrintConsumer : e_2<Throwable> {
    override fun accept(t: Throwable) {
        // prints an empty string, so nothing visible is written
        print("")
    }
}
