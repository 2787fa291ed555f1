/*
 * BaseAction pairing an id string with an enabled flag, both read-only.
 */
package com.ixtetro.base

class ToggleItem(val id: String, val enabled: Boolean) : BaseAction()
