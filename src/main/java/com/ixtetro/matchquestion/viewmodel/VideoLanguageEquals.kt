/*
 * True when a list's source videoLanguage exactly equals language; "en" and "EN" count as
 * different.
 */
package com.ixtetro.matchquestion.viewmodel

import com.ixtetro.matchquestion.model.MatchedQuestionsList

class VideoLanguageEquals(
        private val language: String
) : (MatchedQuestionsList) -> Boolean {
    override fun invoke(it: MatchedQuestionsList): Boolean {
        return it.source.videoLanguage == language
    }
}
