package com.ixtetro.matchquestion.viewmodel

import e.b.d0.e_2

/**
 * Drops the error entirely; nothing is logged or rethrown.
 */
object ThrowableDiscardConsumer : e_2<Throwable> {
    override fun accept(t: Throwable) {
    }
}
