/*
 * An action pairing a selected method string with a type string.
 */
package com.ixtetro.base

class MethodTypeSelected(val method: String, val type: String) : BaseAction()
