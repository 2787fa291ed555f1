/*
 * BaseAction carrying a public string value alongside a private enabled flag.
 */
package com.ixtetro.base

class ValueEvent(private val enabled: Boolean, val value: String) : BaseAction()
