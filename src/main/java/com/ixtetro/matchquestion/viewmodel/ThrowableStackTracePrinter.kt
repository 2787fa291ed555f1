/*
 * A singleton consumer that prints the stack trace of each Throwable it receives.
 */
package com.ixtetro.matchquestion.viewmodel

import io.reactivex.functions.Consumer

object ThrowableStackTracePrinter : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
