package com.ixtetro.EventBus

/**
 * Posted when the API refuses the student's session; the open screen shows the bad-request dialog.
 */
object BadRequestEvent
