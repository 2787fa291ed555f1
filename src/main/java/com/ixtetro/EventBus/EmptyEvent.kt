package com.ixtetro.EventBus

/**
 * A plain class, so each post is a new instance; compare by type, not by identity.
 */
class EmptyEvent
