package com.ixtetro

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin lambda to RxJava's Consumer by passing each value straight to it.
 */
class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
