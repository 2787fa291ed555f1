package com.ixtetro.base

/**
 * Action carrying a single text value that, unlike similar actions here, may be null.
 */
class TextValue(val text: String?) : BaseAction()
