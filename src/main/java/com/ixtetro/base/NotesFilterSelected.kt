/*
 * BaseAction holding the NotesFilterItem given as lastSelectedItem at construction.
 */
package com.ixtetro.base

import com.ixtetro.course.widgets.NotesFilterItem

class NotesFilterSelected(val lastSelectedItem: NotesFilterItem) : BaseAction()
