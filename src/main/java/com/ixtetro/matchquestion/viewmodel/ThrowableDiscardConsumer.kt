/*
 * A singleton error consumer that drops each Throwable without logging it.
 */
package com.ixtetro.matchquestion.viewmodel

import io.reactivex.functions.Consumer

object ThrowableDiscardConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
