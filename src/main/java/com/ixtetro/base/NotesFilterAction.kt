/*
 * BaseAction subclass carrying the last selected NotesFilterItem.
 */
package com.ixtetro.base

import com.ixtetro.course.widgets.NotesFilterItem

class NotesFilterAction(val lastSelectedItem: NotesFilterItem) : BaseAction()
