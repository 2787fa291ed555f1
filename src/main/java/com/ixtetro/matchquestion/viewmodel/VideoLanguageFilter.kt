/*
 * Keeps only MatchedQuestionsList items whose source videoLanguage equals language; other item
 * types fail the is check before source is read.
 */
package com.ixtetro.matchquestion.viewmodel

import com.ixtetro.matchquestion.model.MatchQuestionViewItem
import com.ixtetro.matchquestion.model.MatchedQuestionsList

class VideoLanguageFilter(
        private val language: String
) : (MatchQuestionViewItem) -> Boolean {
    override fun invoke(if_filter: MatchQuestionViewItem): Boolean {
        return if_filter is MatchedQuestionsList && if_filter.source.videoLanguage == language
    }
}
