/*
 * A predicate that is true only for a MatchedQuestionsList; null gives false.
 */
package com.ixtetro.matchquestion.viewmodel

import com.ixtetro.matchquestion.model.MatchedQuestionsList

object IsMatchedQuestionsList : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it is MatchedQuestionsList
    }
}
