/*
 * An action carrying the new visibility as a boolean named enabled.
 */
package com.ixtetro.base

class VisibilityChanged(val enabled: Boolean) : BaseAction()
