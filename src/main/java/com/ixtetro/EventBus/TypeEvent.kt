/*
 * Wraps one EventType; because that type is sealed, a when over it can be exhaustive.
 */
package com.ixtetro.EventBus

class TypeEvent(val type: EventType)
