/*
 * Wraps a Kotlin lambda as an RxJava Action that calls it on each run.
 */
package com.ixtetro.home

internal class FunctionRunnable(private val action: () -> Unit) : io.reactivex.functions.Action {
    override fun run() {
        action.invoke()
    }
}
