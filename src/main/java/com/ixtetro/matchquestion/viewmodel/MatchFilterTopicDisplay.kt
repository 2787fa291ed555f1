/*
 * Maps a MatchFilterTopic to its display text, for use where a CharSequence label is needed.
 */
package com.ixtetro.matchquestion.viewmodel

import com.ixtetro.domain.matchquestion.entities.MatchFilterTopic

object MatchFilterTopicDisplay : (MatchFilterTopic) -> CharSequence {
    override fun invoke(it: MatchFilterTopic): CharSequence {
        return it.display
    }
}
