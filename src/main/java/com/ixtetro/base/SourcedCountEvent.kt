/*
 * BaseAction with a selected flag, a position, a total and a source string.
 */
package com.ixtetro.base

class SourcedCountEvent(
    val selected: Boolean,
    val position: Int,
    val total: Int,
    val source: String
) : BaseAction()
