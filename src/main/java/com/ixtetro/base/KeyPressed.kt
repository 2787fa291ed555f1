/*
 * An action carrying the pressed key, held as a string value.
 */
package com.ixtetro.base

class KeyPressed(val key: String) : BaseAction()
