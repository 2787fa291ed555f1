/*
 * Action carrying a single non-null message text string and nothing else.
 */
package com.ixtetro.base

class MessageText(val text: String) : BaseAction()
