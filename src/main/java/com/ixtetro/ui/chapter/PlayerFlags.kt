/*
 * Shared mutable player state; @JvmStatic gives Java callers static accessors.
 */
package com.ixtetro.ui.chapter

object PlayerFlags {
    @JvmStatic
    var enabled = false
    @JvmStatic
    var tabIndex = 0
    @JvmStatic
    var position = 0
}
