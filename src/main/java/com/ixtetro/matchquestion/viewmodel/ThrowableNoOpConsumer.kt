package com.ixtetro.matchquestion.viewmodel

import e.b.d0.e_2

/**
 * Swallows every error, so a failed stream ends silently.
 */
class ThrowableNoOpConsumer : e_2<Throwable> {
    override fun accept(t: Throwable) {
    }
}
