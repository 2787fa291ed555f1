/*
 * Error consumer whose accept does nothing with the Throwable received.
 */
package com.ixtetro.home

class ValidatingErrorConsumer<T> : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(errors: Throwable?) {

    }
}
