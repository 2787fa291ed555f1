/*
 * Carries one read-only Long timestamp that is set at construction.
 */
package com.ixtetro.EventBus

class TimestampEvent(val timestamp: Long)
