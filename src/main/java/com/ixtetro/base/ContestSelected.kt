/*
 * An action with a contest id; the category title defaults to empty.
 */
package com.ixtetro.base

class ContestSelected(@JvmField val contestId: String, @JvmField val categoryTitle: String = "") : BaseAction()
