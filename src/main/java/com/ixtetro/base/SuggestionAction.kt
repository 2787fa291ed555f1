/*
 * BaseAction subclass pairing a SuggestionListItem with its integer position.
 */
package com.ixtetro.base

import com.ixtetro.SuggestionListItem

class SuggestionAction(val data: SuggestionListItem, val position: Int) : BaseAction()
