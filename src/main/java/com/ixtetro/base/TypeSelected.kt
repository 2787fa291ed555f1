/*
 * Action holding a selected type string privately, so outside code cannot read it.
 */
package com.ixtetro.base

class TypeSelected(private val selectedType: String) : BaseAction()
