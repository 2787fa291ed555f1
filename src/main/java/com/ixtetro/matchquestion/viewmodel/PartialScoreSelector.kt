/*
 * Returns the Int partialScore of a MatchedQuestionsList, usable as a selector key.
 */
package com.ixtetro.matchquestion.viewmodel

import com.ixtetro.matchquestion.model.MatchedQuestionsList

object PartialScoreSelector : (MatchedQuestionsList) -> Int {
    override fun invoke(it: MatchedQuestionsList): Int = it.partialScore
}
