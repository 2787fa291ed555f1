/*
 * Error consumer whose accept drops each Throwable without any action.
 */
package com.ixtetro

import io.reactivex.functions.Consumer

class NullCheckErrorConsumer9<T> : Consumer<Throwable> {

    override fun accept(t: Throwable) {
    }

}
