/*
 * Accepts an Int and discards it, for subscribers that ignore values.
 */
package com.ixtetro.matchquestion.viewmodel

import io.reactivex.functions.Consumer

object IntNoOpConsumer : Consumer<Int> {
    override fun accept(t: Int) {
    }
}
