package com.ixtetro.widgets.mathview

/** Told when a math text view has rendered the text it was given (the rows name it either way). */
interface MathRenderListener {
    fun onRenderComplete() {}

    fun onRendered() {}
}
