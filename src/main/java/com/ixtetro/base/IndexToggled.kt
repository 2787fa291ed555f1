/*
 * BaseAction pairing a position with a selected flag, both read-only.
 */
package com.ixtetro.base

class IndexToggled(val position: Int, val selected: Boolean) : BaseAction()
