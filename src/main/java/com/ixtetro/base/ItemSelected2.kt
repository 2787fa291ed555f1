/*
 * Action pairing a string id with an integer position, with no other data.
 */
package com.ixtetro.base

class ItemSelected2(val id: String, val position: Int) : BaseAction()
