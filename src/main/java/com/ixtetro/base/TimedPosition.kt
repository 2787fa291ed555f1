/*
 * BaseAction pairing an Int position with a Long timestamp.
 */
package com.ixtetro.base

class TimedPosition(val position: Int, val timestamp: Long) : BaseAction()
