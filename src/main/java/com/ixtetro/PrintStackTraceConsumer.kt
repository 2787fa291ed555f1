package com.ixtetro

import io.reactivex.functions.Consumer

//RxJava2 Consumer for use with an error argument
class PrintStackTraceConsumer<T> : Consumer<Throwable> {

    companion object {
        /**
         * One shared instance, since the consumer keeps no state.
         */
        val instance = PrintStackTraceConsumer<Any>()
    }

    /**
     * Writes the stack trace to standard error and does not rethrow.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
