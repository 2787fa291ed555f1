package com.ixtetro

import io.reactivex.functions.Consumer

//RxJava2 Consumer for use with an error argument
class IgnoreErrorConsumer3<T> : Consumer<Throwable> {

    companion object {
        /**
         * One shared instance, since the consumer keeps no state.
         */
        val instance = IgnoreErrorConsumer3<Any>()
    }

    /**
     * Every error is dropped without any trace.
     */
    override fun accept(t: Throwable) {
    }
}
