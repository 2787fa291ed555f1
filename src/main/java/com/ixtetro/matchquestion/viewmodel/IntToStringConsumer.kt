package com.ixtetro.matchquestion.viewmodel

import e.b.d0.e_2

/**
 * The string result is discarded, so this has no effect.
 */
object IntToStringConsumer : e_2<Int> {
    override fun accept(t: Int) {
        t.toString()
    }
}
