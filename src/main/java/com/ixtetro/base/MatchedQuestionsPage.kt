/*
 * BaseAction carrying a MatchedQuestionsList, a page string and a count, each a public Java field.
 */
package com.ixtetro.base

import com.ixtetro.matchquestion.model.MatchedQuestionsList

class MatchedQuestionsPage(
    @JvmField val matchedQuestionsList: MatchedQuestionsList,
    @JvmField val page: String,
    @JvmField val count: Int
) : BaseAction()
