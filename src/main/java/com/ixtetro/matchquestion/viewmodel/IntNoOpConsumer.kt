package com.ixtetro.matchquestion.viewmodel

import e.b.d0.e_2

/**
 * Ignores the emitted value; used where only the side effect matters.
 */
object IntNoOpConsumer : e_2<Int> {
    override fun accept(t: Int) {
    }
}
