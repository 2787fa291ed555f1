/*
 * A singleton consumer that ignores Unit emissions, for streams whose values carry no data.
 */
package com.ixtetro.matchquestion.viewmodel

import io.reactivex.functions.Consumer

object UnitNoOpConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {
    }
}
