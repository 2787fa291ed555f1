package com.ixtetro

import io.reactivex.functions.Consumer

//RxJava2 Consumer for use with an error argument

class NullCheckErrorConsumer<T> : Consumer<Throwable> {

    /**
     * Swallows the error without logging or rethrowing it.
     */
    override fun accept(t: Throwable) {
    }
}
