/*
 * BaseAction with an optional title and subtitle, a position and a required header title.
 */
package com.ixtetro.base

class HeaderedListEvent(
        val title: String?,
        val subtitle: String?,
        val position: Int,
        val headerTitle: String) : BaseAction()
