/*
 * Wraps a Kotlin function as an RxJava Consumer, passing each item straight to it.
 */
package com.ixtetro.home

internal class FunctionConsumer<T>(private val consumer: (T) -> Unit) : io.reactivex.functions.Consumer<T> {
    override fun accept(t: T) {
        consumer.invoke(t)
    }
}
