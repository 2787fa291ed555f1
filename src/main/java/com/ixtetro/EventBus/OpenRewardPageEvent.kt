package com.ixtetro.EventBus

/**
 * Asks the home screen to open the rewards page.
 */
object OpenRewardPageEvent
