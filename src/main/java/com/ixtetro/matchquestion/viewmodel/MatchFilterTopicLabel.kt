/*
 * Labels a MatchFilterTopic with its display text; the type does not accept null topics.
 */
package com.ixtetro.matchquestion.viewmodel

import com.ixtetro.domain.matchquestion.entities.MatchFilterTopic

object MatchFilterTopicLabel : (MatchFilterTopic) -> CharSequence {
    override fun invoke(it: MatchFilterTopic): CharSequence {
        return it.display
    }
}
