package com.ixtetro.EventBus

/**
 * command events that don't have value and used to simply notify event-listeners
 * to take some action to update UI.
 * Currently like @see [RefreshEvent]
 * */
sealed class CommandEvent : BaseEvent()
