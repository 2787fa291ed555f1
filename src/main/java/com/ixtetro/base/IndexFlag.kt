/*
 * Action pairing an integer index with a flag for its enabled state.
 */
package com.ixtetro.base

class IndexFlag(val index: Int, val isEnabled: Boolean) : BaseAction()
