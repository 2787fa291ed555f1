/*
 * BaseAction wrapping a single Int count that cannot change after construction.
 */
package com.ixtetro.base

class CountChanged(val count: Int) : BaseAction()
