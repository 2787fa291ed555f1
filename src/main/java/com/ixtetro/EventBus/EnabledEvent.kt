/*
 * Read-only Boolean holder: false from the no-argument constructor, otherwise the value passed in.
 */
package com.ixtetro.EventBus

class EnabledEvent {

    private val enabled: Boolean

    constructor() {
        this.enabled = false
    }

    constructor(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean {
        return enabled
    }
}
