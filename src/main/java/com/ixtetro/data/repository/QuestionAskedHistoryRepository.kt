/*
 * Passes a caller-built url straight to QuestionAskedHistoryApi and returns its result as is.
 */
package com.ixtetro.data.repository

import com.ixtetro.data.api.QuestionAskedHistoryApi

class QuestionAskedHistoryRepository(private val questionAskedHistoryService: QuestionAskedHistoryApi) {
    fun getQuestionAskedHistory(url: String) = questionAskedHistoryService.getQuestionAskedHistory(url)
}
