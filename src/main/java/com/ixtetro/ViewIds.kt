package com.ixtetro

/**
 * View ids that widgets look their views up by.
 */
object ViewIds {
    @JvmField
    val tvTitle = R.id.tvTitle

    @JvmField
    val tvButton = R.id.tvButton
}
