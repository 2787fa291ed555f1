/*
 * An action carrying only the selected item's identifier as a string.
 */
package com.ixtetro.base

class ItemSelected(val id: String) : BaseAction()
