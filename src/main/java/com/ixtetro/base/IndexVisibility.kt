/*
 * BaseAction whose position and isPlaying are private, so only code inside the class can read
 * them.
 */
package com.ixtetro.base

class IndexVisibility(private val position: Int, private val isPlaying: Boolean) : BaseAction()
