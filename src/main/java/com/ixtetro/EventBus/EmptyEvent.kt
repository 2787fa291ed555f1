package com.ixtetro.EventBus

/**
 * Carries no data; only its type means anything to subscribers.
 * A plain class, so each post is a new instance; compare by type, not by identity.
 */
class EmptyEvent
