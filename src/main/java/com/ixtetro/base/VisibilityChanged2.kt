/*
 * BaseAction holding one enabled flag, fixed once constructed.
 */
package com.ixtetro.base

class VisibilityChanged2(val enabled: Boolean) : BaseAction()
