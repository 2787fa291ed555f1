/*
 * RxJava Action whose run does nothing, usable as a no-op completion handler.
 */
package com.ixtetro.home

class EmptyRunAction : io.reactivex.functions.Action {
    override fun run() {
    }
}
