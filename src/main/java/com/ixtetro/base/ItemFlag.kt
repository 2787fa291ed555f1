/*
 * Action pairing a string id with a flag for its selected state.
 */
package com.ixtetro.base

class ItemFlag(val id: String, val isSelected: Boolean) : BaseAction()
