/*
 * A singleton error consumer that accepts a nullable Throwable and ignores it.
 */
package com.ixtetro.matchquestion.viewmodel

import io.reactivex.functions.Consumer

object ThrowableIgnoreConsumer : Consumer<Throwable> {
    override fun accept(p0: Throwable?) {
        // do nothing
    }
}
