/*
 * An error consumer whose accept does nothing with the Throwable it receives.
 */
package com.ixtetro.matchquestion.viewmodel

import io.reactivex.functions.Consumer

class ThrowableNoOpConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
