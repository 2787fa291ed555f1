/*
 * BaseAction subclass pairing a text with an integer position.
 */
package com.ixtetro.base

class ItemIndexAction(val text: String, val position: Int) : BaseAction()
