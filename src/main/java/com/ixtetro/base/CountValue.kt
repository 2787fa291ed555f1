package com.ixtetro.base

/**
 * Action carrying a single integer count value and no other data.
 */
class CountValue(val count: Int) : BaseAction()
