package com.ixtetro.matchquestion.viewmodel

import e.b.d0.e_2

/**
 * Accepts completion signals without acting on them.
 */
object UnitNoOpConsumer : e_2<Unit> {
    override fun accept(t: Unit) {
    }
}
