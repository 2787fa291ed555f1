package com.ixtetro.utils.extension

import com.ixtetro.utils.ColorUtils

/** The text with the colours (and other HTML styling) that the server marks in it applied. */
fun String?.color(): CharSequence = ColorUtils.formatText(this.orEmpty())
