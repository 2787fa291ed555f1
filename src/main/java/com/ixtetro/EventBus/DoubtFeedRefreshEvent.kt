/*
 * Stateless singleton with no fields, so every reference is the same instance.
 */
package com.ixtetro.EventBus

object DoubtFeedRefreshEvent
