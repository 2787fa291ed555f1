/*
 * Rx error handler that prints each throwable's stack trace and swallows it.
 */
package com.ixtetro.profile.userprofile

import io.reactivex.functions.Consumer

internal object ErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
