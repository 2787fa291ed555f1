/*
 * BaseAction whose index may be null while count is always a non-null Int, both Java fields.
 */
package com.ixtetro.base

class OptionalIndexCount(@JvmField val index: Int?, @JvmField val count: Int) : BaseAction()
