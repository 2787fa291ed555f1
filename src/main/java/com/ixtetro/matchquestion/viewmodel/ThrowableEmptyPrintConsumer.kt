package com.ixtetro.matchquestion.viewmodel

import io.reactivex.functions.Consumer

/**
 * Effectively discards the error; nothing visible is written.
 */
class ThrowableEmptyPrintConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // prints an empty string, so nothing visible is written
        print("")
    }
}
