/*
 * BaseAction holding a MatchedQuestionsList and a position, plus a timestamp readable only inside
 * the class.
 */
package com.ixtetro.base

import com.ixtetro.matchquestion.model.MatchedQuestionsList

class MatchedQuestionSelected(
    val matchedQuestion: MatchedQuestionsList,
    val position: Int,
    private val timestamp: Long
) : BaseAction()
