package com.ixtetro.ui.questionAskedHistory

/**
 * API model of the student's asked-question history (QuestionAskedHistoryApi); the app passes it
 * on without reading its fields. Each row of the list binds as a [QuestionAskedDetails].
 */
class QuestionAskedHistoryDetails {

    /** One asked question, as the question_asked row binds it. */
    class QuestionAskedDetails
}
