/*
 * BaseAction holding a start and an end Int, whose order is not checked.
 */
package com.ixtetro.base

class PositionEvent(val start: Int, val end: Int) : BaseAction()
