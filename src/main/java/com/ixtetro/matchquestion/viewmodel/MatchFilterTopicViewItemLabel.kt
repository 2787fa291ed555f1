/*
 * Maps a MatchFilterTopicViewItem to its display text as a CharSequence label.
 */
package com.ixtetro.matchquestion.viewmodel

import com.ixtetro.matchquestion.model.MatchFilterTopicViewItem

object MatchFilterTopicViewItemLabel : (MatchFilterTopicViewItem) -> CharSequence {
    override fun invoke(it: MatchFilterTopicViewItem): CharSequence {
        return it.display
    }
}
