/*
 * Wraps each Boolean in an Observable that emits it once and completes, for RxJava operators.
 */
package com.ixtetro.libraryhome.coursev3.ui

import io.reactivex.Observable
import io.reactivex.ObservableSource

object BooleanToObservableMapper : io.reactivex.functions.Function<Boolean, ObservableSource<Boolean>> {
    override fun apply(it: Boolean) = Observable.just(it)
}
