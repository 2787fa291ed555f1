/*
 * Abstract base for topic rows, keeping the row view and a FacetCallback visible to subclasses for
 * reporting topic taps.
 */
package com.ixtetro.matchquestion.ui.viewholder

import android.view.View
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.matchquestion.callback.FacetCallback
import com.ixtetro.matchquestion.model.MatchFilterTopicViewItem

abstract class TopicViewHolder(
    protected val itemContainer: View,
    protected val topicClickListener: FacetCallback
) : ActionViewHolder<MatchFilterTopicViewItem>(itemContainer)
