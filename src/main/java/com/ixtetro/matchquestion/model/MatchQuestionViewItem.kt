package com.ixtetro.matchquestion.model

import com.ixtetro.base.RecyclerViewItem

/** A row of the match results list; its view type is the row's layout. */
interface MatchQuestionViewItem : RecyclerViewItem
