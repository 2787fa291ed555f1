/*
 * An action carrying a message to show, which may be null.
 */
package com.ixtetro.base

class MessageShown(val message: String?) : BaseAction()
