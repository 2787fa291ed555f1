/*
 * An action carrying the new enabled flag as a boolean.
 */
package com.ixtetro.base

class EnabledChanged(val enabled: Boolean) : BaseAction()
