/*
 * An action holding a mutable label and a privately set visibility flag.
 */
package com.ixtetro.base

class StateHolder protected constructor() : BaseAction() {

    @JvmField
    var label: String? = null
    private var visible: Boolean = false

    val isVisible: Boolean
        get() = visible
}
