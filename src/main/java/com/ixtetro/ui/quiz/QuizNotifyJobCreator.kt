/*
 * Maps job tags to new job instances for the job manager; an unknown tag yields null.
 */
package com.ixtetro.ui.quiz

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

class QuizNotifyJobCreator : JobCreator {
    override fun create(tag: String): Job? {
        return when (tag) {
            "fetch_quiz_job" -> FetchQuizJob()
            "quiz_notify_job" -> QuizNotifyJob()
            else -> null
        }
    }
}
