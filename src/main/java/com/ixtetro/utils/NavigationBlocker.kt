package com.ixtetro.utils

/**
 * While a screen holds the block (a payment or a test in progress), the main screen neither opens
 * pending deep links nor lets the ask button navigate.
 */
object NavigationBlocker {

    @Volatile
    private var blocked = false

    fun block() {
        blocked = true
    }

    fun isBlocked(): Boolean = blocked
}
