/*
 * Singleton RxJava error consumer that discards every Throwable it receives.
 */
package com.ixtetro.home

internal object IgnoringErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable?) {}
}
