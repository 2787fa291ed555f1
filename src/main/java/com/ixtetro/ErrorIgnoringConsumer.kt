package com.ixtetro

import io.reactivex.functions.Consumer

/**
 * An RxJava error consumer that swallows every throwable, without logging or rethrowing it.
 */
object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        //ignore all
    }
}
