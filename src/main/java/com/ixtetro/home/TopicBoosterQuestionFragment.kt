/*
 * Shows one question read from the "question" parcelable argument: its title goes in the text view
 * and its options fill a ChallengeOptionsAdapter on the list. The fragment passes itself to the
 * adapter as the action handler, but handle has an empty body, so taps on options have no effect
 * here. Without the argument, question stays null and the layout keeps its defaults.
 */
package com.ixtetro.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.home.feed.ChallengeOptionsAdapter
import com.ixtetro.home.model.ChallengeQuestionViewItem
import dagger.android.support.DaggerFragment

class TopicBoosterQuestionFragment : DaggerFragment(), ActionHandler<BaseAction> {
    private var question: ChallengeQuestionViewItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            question = getParcelable("question")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_topic_booster_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When question is null, nothing is bound and no adapter is attached.
        question?.run {
            view.findViewById<TextView>(R.id.questionText).text = questionTitle

            val optionsAdapter = ChallengeOptionsAdapter(this@TopicBoosterQuestionFragment, null)
            view.findViewById<RecyclerView>(R.id.optionsList).adapter = optionsAdapter
            // The items are given only after the adapter is attached to the list.
            optionsAdapter.replaceItems(options)
        }
    }

    override fun handle(action: BaseAction) {
    }

    companion object {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
