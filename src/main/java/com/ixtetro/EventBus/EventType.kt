/*
 * Sealed base type, so its subclasses form a closed set and a when over it can be exhaustive.
 */
package com.ixtetro.EventBus

sealed class EventType
