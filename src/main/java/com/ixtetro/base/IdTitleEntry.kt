/*
 * BaseAction whose id, position and title are public Java fields through JvmField.
 */
package com.ixtetro.base

class IdTitleEntry(@JvmField val id: String, @JvmField val position: Int, @JvmField val title: String) : BaseAction()
