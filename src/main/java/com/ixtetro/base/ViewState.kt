/*
 * Pairs a view status with an optional message; the companion factories build each status, and
 * only error requires a message.
 */
package com.ixtetro.base

data class ViewState(val status: ViewStatus, val message: String? = null) {

    companion object Factory {

        /** The factories, as the view models reach them (ViewState.factory.loading()). */
        val factory: Factory get() = this

        fun loading(msg: String? = null): ViewState =
                ViewState(ViewStatus.LOADING, msg)

        fun success(msg: String? = null): ViewState =
                ViewState(ViewStatus.SUCCESS, msg)

        /**
         * Takes no message, so the default null applies.
         */
        fun none(): ViewState =
                ViewState(ViewStatus.NONE)

        fun error(msg: String): ViewState =
                ViewState(ViewStatus.ERROR, msg)
    }

}
