/*
 * Action pairing an integer count with a ShowMoreViewItem from the match question model.
 */
package com.ixtetro.base

import com.ixtetro.matchquestion.model.ShowMoreViewItem

class ShowMoreSelected(val count: Int, val showMoreItem: ShowMoreViewItem) : BaseAction()
