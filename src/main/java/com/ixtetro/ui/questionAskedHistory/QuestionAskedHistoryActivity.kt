/*
 * Loads the first page of the student's asked questions from the repository and shows them in a
 * RecyclerView. Tapping a row opens MatchQuestionActivity with that question's text and the
 * question_history source. On success, the adapter's list is replaced and the whole list is
 * redrawn. Any other result hides the progress bar and shows a toast. The private adapter keeps
 * only the list and the tap callback.
 */
package com.ixtetro.ui.questionAskedHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.binding.QuestionAskedBinding
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.matchquestion.ui.MatchQuestionActivity
import com.ixtetro.ui.questionAskedHistory.QuestionAskedHistoryDetails.QuestionAskedDetails
import dagger.android.AndroidInjection

/**
 * The questions the student asked (QuestionAskedHistoryScreen, the drawer's asked questions), the
 * latest first, from the repository's history call; a row asks its question again on the match
 * page, as a typed question is asked. An empty history says so.
 */
class QuestionAskedHistoryActivity : AppCompatActivity() {

    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, as injection requires.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_asked_history)
        // The first argument to createIntent is an empty string, and a null ocrText is sent as
        // empty text.
        val adapter = QuestionAskedHistoryAdapter { question ->
            startActivity(MatchQuestionActivity.IntentBuilder.createIntent(this, "", question.ocrText.orEmpty(), SOURCE))
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@QuestionAskedHistoryActivity)
            this.adapter = adapter
        }
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        val empty = findViewById<TextView>(R.id.textViewEmpty)
        // Only page 1 is requested; the query string is appended directly to the path.
        RepositoryProvider.getInstance().questionStoryRepository.getQuestionAskedHistory("$HISTORY_PATH?page=1")
            .observe(this, Observer {
                // Hidden for every emitted result, not only for success.
                AppUtils.hide(progress)
                if (it is Resource.Success) {
                    // Null data or a null question list becomes an empty list, which turns the
                    // empty-state text on.
                    adapter.questions = it.data.data?.questions.orEmpty()
                    adapter.notifyDataSetChanged()
                    empty.visibility = if (adapter.questions.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    AppUtils.showToast(this, getString(R.string.somethingWentWrong))
                }
            })
    }

    private class QuestionAskedHistoryAdapter(private val onClick: (QuestionAskedDetails) -> Unit) :
        RecyclerView.Adapter<QuestionAskedHistoryViewHolder>() {

        /**
         * Set from outside; the caller must call notifyDataSetChanged afterwards, as onCreate
         * does.
         */
        var questions: List<QuestionAskedDetails> = emptyList()

        override fun getItemCount(): Int = questions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionAskedHistoryViewHolder =
            QuestionAskedHistoryViewHolder(QuestionAskedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: QuestionAskedHistoryViewHolder, position: Int) {
            val question = questions[position]
            holder.binding.setQuestionDetails(question)
            holder.binding.executePendingBindings()
            // Set on every bind and capturing this position's question, so a recycled holder calls
            // back with the row it currently shows.
            holder.binding.root.setOnClickListener { onClick(question) }
        }
    }

    companion object {
        /** No address of the call is named in the app, so its path is named after the repository's method. */
        private const val HISTORY_PATH = "v1/questions/get-question-asked-history"
        /**
         * Sent as the source with every question asked again from this screen.
         */
        private const val SOURCE = "question_history"
    }
}
