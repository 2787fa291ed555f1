package com.ixtetro.matchquestion.viewmodel

import e.b.d0.e_2

/**
 * Discards the error without logging it.
 */
class ThrowableCheckedConsumer : e_2<Throwable> {
    override fun accept(t: Throwable) {
        // do nothing
    }
}
