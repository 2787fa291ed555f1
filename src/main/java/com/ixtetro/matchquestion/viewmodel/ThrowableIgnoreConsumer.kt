package com.ixtetro.matchquestion.viewmodel

import e.b.d0.e_2

/**
 * Parameter is nullable, so a null error is accepted too.
 */
object ThrowableIgnoreConsumer : e_2<Throwable> {
    override fun accept(p0: Throwable?) {
        // do nothing
    }
}
