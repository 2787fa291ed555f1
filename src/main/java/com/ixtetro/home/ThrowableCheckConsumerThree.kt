/*
 * Error consumer that silently drops whatever Throwable accept receives.
 */
package com.ixtetro.home

class ThrowableCheckConsumerThree<T> : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(errors: Throwable?) {
    }
}
