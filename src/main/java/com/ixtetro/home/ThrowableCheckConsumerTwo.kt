/*
 * Error consumer with an empty accept, discarding any error given.
 */
package com.ixtetro.home

class ThrowableCheckConsumerTwo<T> : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(errors: Throwable?) {
    }
}
