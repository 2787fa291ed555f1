/*
 * Action with a public id and position but a name kept private.
 */
package com.ixtetro.base

class ItemWithName(val id: String, val position: Int, private val name: String) : BaseAction()
