/*
 * Holds a single Boolean in a private property that is fixed at construction.
 */
package com.ixtetro.EventBus

class FlagHolderEvent(private val flag: Boolean)
