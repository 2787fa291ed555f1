/*
 * Action holding an id privately, so it cannot be read outside the class.
 */
package com.ixtetro.base

class ItemRemoved(private val id: String) : BaseAction()
