/*
 * BaseAction pairing a tag with separate enabled and selected flags.
 */
package com.ixtetro.base

class TagToggled(
    val tag: String,
    val enabled: Boolean,
    val selected: Boolean
) : BaseAction()
