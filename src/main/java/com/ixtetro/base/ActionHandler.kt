package com.ixtetro.base

/**
 * An interface about action handler
 */
interface ActionHandler<ACTION> {
    /**
     * Handles action.
     */
    fun handle(action: ACTION)
}
