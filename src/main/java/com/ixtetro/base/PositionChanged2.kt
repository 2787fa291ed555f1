/*
 * BaseAction wrapping a single Int position set at construction.
 */
package com.ixtetro.base

class PositionChanged2(val position: Int) : BaseAction()
