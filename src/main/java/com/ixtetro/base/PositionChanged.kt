/*
 * An action with a position and a nullable label, as Java fields.
 */
package com.ixtetro.base

class PositionChanged(@JvmField val position: Int, @JvmField val label: String?) : BaseAction()
