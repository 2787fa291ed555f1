/*
 * Accepts an Int and has no visible effect; the built string is dropped.
 */
package com.ixtetro.matchquestion.viewmodel

import io.reactivex.functions.Consumer

object IntToStringConsumer : Consumer<Int> {
    override fun accept(t: Int) {
        t.toString()
    }
}
