package com.ixtetro.gamification.dailyattendance.ui.factory

import io.reactivex.functions.Consumer

// Adapts a Kotlin function to the Rx consumer interface.
internal class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Passes every emitted value, including null, straight to the wrapped function.
     */
    override fun accept(t: Any?) {
        function(t)
    }
}
