package com.ixtetro.v2.module

import io.reactivex.functions.Consumer

/**
 * Adapts a function to [Consumer].
 */
internal class LambdaConsumer(private val callback : (Any) -> Unit) : Consumer<Any> {
    /**
     * Forwards every emitted value to the callback unchanged.
     */
    override fun accept(t: Any) {
        callback(t)
    }
}
