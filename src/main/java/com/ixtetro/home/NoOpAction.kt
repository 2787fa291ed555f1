/*
 * Singleton RxJava Action whose run does nothing when invoked.
 */
package com.ixtetro.home

internal object NoOpAction : io.reactivex.functions.Action {
    override fun run() {}
}
