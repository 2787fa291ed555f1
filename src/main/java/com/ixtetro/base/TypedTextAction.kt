/*
 * BaseAction subclass: mutable nullable position and label, type defaulting to "".
 */
package com.ixtetro.base

class TypedTextAction(var position: Int? = null, var label: String? = null, val type: String = "") : BaseAction()
