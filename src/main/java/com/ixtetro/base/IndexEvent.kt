/*
 * BaseAction carrying a single Int index, with no range check applied here.
 */
package com.ixtetro.base

class IndexEvent(val index: Int) : BaseAction()
