/*
 * BaseAction with one immutable Boolean, enabled, and no other state.
 */
package com.ixtetro.base

class FlagChanged(val enabled: Boolean) : BaseAction()
