/*
 * Error consumer with an empty accept; every Throwable passed is discarded.
 */
package com.ixtetro.home

class ThrowableCheckConsumerFive<T> : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(errors: Throwable?) {}
}
