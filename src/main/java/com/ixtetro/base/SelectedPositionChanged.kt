/*
 * BaseAction holding a selected position that only the class itself can read.
 */
package com.ixtetro.base

class SelectedPositionChanged(private val selectedPosition: Int) : BaseAction()
