/*
 * Two-string callback that does nothing, for places requiring a handler.
 */
package com.ixtetro.libraryhome.coursev3.ui

object IgnoreStringPairAction : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) = Unit
}
