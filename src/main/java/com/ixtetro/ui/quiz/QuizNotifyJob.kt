/*
 * Forwards quiz timing and id extras from the job's parameters into an intent for
 * QuizNotificationActivity, starts that activity and reports success.
 */
package com.ixtetro.ui.quiz

import android.content.Intent

import com.evernote.android.job.Job

class QuizNotifyJob : Job() {

    override fun onRunJob(params: Params): Result {
        val intent = Intent(context, QuizNotificationActivity::class.java)
        // An absent extra becomes an empty string or zero rather than being skipped.
        intent.putExtra("quiz_end_time", params.extras.getString("quiz_end_time", ""))
        intent.putExtra(
            "quiz_start_time",
            params.extras.getString("quiz_start_time", "")
        )
        intent.putExtra("quiz_id", params.extras.getInt("quiz_id", 0))
        intent.putExtra("quiz_list_size", params.extras.getInt("quiz_list_size", 0))
        intent.putExtra("quiz_date", params.extras.getString("quiz_date", ""))
        // Starting an activity from the job's non-activity context requires the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return Result.SUCCESS
    }

    companion object {

    }
}
