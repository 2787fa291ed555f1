/*
 * Ignores every Unit it receives; instance gives one shared consumer.
 */
package com.ixtetro

import io.reactivex.functions.Consumer

class NoOpUnitConsumer<T> : Consumer<Unit> {

    companion object {
        val instance = NoOpUnitConsumer<Any>()
    }

    override fun accept(t: Unit) {
    }
}
