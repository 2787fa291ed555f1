/*
 * VideoStatus2 case that carries a question id and a page string.
 */
package com.ixtetro.EventBus

class QuestionPageStatus(
    val questionId: String,
    val page: String
): VideoStatus2()
