/*
 * BaseAction subclass carrying a title together with its parent title.
 */
package com.ixtetro.base

class TitledAction(val title: String, val parentTitle: String) : BaseAction()
