/*
 * BaseAction subclass with a text and shouldShow flag defaulting false.
 */
package com.ixtetro.base

class TextToggleAction(val text: String, val shouldShow: Boolean = false) : BaseAction()
