/*
 * An error consumer that ignores every Throwable, so the error is neither logged nor rethrown.
 */
package com.ixtetro.matchquestion.viewmodel

import io.reactivex.functions.Consumer

class ThrowableCheckedConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // do nothing
    }
}
