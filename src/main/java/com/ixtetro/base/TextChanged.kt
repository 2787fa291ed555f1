/*
 * BaseAction carrying one text value that may be null.
 */
package com.ixtetro.base

class TextChanged(val text: String?) : BaseAction()
