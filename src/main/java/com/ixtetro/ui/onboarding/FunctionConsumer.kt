/*
 * Adapts a Kotlin function into an RxJava Consumer, ignoring the function's return value.
 */
package com.ixtetro.ui.onboarding

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any?) -> Any) : Consumer<Any?> {

    @Throws(Exception::class)
    override fun accept(aBoolean: Any?) {
        function(aBoolean)
    }
}
