/*
 * Action pairing a non-null text label with an integer index.
 */
package com.ixtetro.base

class LabelWithIndex(val text: String, val index: Int) : BaseAction()
