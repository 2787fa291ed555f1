/*
 * Action pairing a non-null text string with an integer count.
 */
package com.ixtetro.base

class TextWithCount(val text: String, val count: Int) : BaseAction()
