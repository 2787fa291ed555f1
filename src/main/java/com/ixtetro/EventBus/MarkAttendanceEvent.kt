package com.ixtetro.EventBus

/**
 * Asks the home screen to mark today's attendance.
 */
object MarkAttendanceEvent
