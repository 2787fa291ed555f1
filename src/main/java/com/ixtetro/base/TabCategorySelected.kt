/*
 * BaseAction holding a tab type, a category and a position, all read-only.
 */
package com.ixtetro.base

class TabCategorySelected(val tabType: String, val category: String, val position: Int) : BaseAction()
