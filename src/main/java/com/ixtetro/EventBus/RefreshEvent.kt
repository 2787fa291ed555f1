package com.ixtetro.EventBus

/**
 * used to refresh specific modules data
 * */
object RefreshEvent : CommandEvent()
