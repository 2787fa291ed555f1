/*
 * Keeps a list when its Int partialScore is at least score, inclusive: with score 2.5, a
 * partialScore of 3 passes and 2 fails.
 */
package com.ixtetro.matchquestion.viewmodel

import com.ixtetro.matchquestion.model.MatchedQuestionsList

class PartialScoreAtLeast(private val score: Double) : (MatchedQuestionsList) -> Boolean {
    override fun invoke(it: MatchedQuestionsList): Boolean {
        return it.partialScore >= score
    }
}
