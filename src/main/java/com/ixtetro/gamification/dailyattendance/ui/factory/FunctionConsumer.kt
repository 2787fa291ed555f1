package com.ixtetro.gamification.dailyattendance.ui.factory

import e.b.d0.e_2

// Adapts a Kotlin function to the Rx consumer interface.
internal class FunctionConsumer(private val function: (Any?) -> Unit) : e_2<Any?> {
    /**
     * Passes every emitted value, including null, straight to the wrapped function.
     */
    override fun accept(t: Any?) {
        function(t)
    }
}
