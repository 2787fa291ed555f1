/*
 * BaseAction subclass holding a mutable index that starts at zero.
 */
package com.ixtetro.base

class ReservedAction protected constructor() : BaseAction() {
    var index: Int = 0
}
