/*
 * Returns true only when the value is a MatchedQuestionsList, and false for null or other types.
 */
package com.ixtetro.matchquestion.viewmodel

import com.ixtetro.matchquestion.model.MatchedQuestionsList

object IsMatchedQuestionsListItem : (Any?) -> Boolean {
    override fun invoke(if_filter: Any?): Boolean {
        return if_filter is MatchedQuestionsList
    }
}
