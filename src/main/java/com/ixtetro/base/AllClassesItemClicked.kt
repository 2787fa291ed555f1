/*
 * BaseAction holding an AllClassesWidgetItem together with its position and row, all read-only.
 */
package com.ixtetro.base

import com.ixtetro.course.widgets.AllClassesWidgetItem

class AllClassesItemClicked(val item: AllClassesWidgetItem, val position: Int, val row: Int) : BaseAction()
