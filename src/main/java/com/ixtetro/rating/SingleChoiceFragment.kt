/*
 * Shows one single-choice question, chosen by the index passed to newInstance, from a question
 * list held in a RatingViewModel owned by the host activity. Each list update fills the title, the
 * Next label and the options, and enables Next only when the question already has feedback. Option
 * taps arrive in handle as SectionToggled actions, which keep at most one option checked and store
 * the action's title as feedback. Next submits the answer when an option is checked and otherwise
 * just advances.
 */
package com.ixtetro.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.SectionToggled
import com.ixtetro.survey.adapter.ChoiceAdapter
import com.ixtetro.rating.viewmodel.RatingViewModel

class SingleChoiceFragment : Fragment(), ActionHandler<BaseAction> {

    companion object Factory {
        /**
         * The index travels in the arguments bundle, so onCreate can read it back, even when the
         * fragment is recreated from its saved arguments.
         */
        fun newInstance(position: Int)  : SingleChoiceFragment {
            return SingleChoiceFragment().apply {
                arguments = Bundle().apply {
                    putInt("item_position", position)
                }
            }
        }
    }

    /**
     * Lazy, so the adapter is built only when the fragment first uses it; the fragment passes
     * itself to the adapter.
     */
    private val adapter by lazy {
         ChoiceAdapter(this, R.layout.item_single_choice)
    }

    lateinit var viewModel: RatingViewModel

    private var position : Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt gives 0 when the bundle exists but lacks the key, so position is null only when
        // there are no arguments.
        position = arguments?.getInt("item_position")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_single_choice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to the owner that AppUtils.hostActivity returns, not to this
        // fragment.
        viewModel = ViewModelProvider(AppUtils.hostActivity(this)).get(RatingViewModel::class.java)

        setupRecyclerView()
        setupNextButton()
        observeQuestions()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvSingleChoice).adapter = adapter
    }

    private fun setupNextButton() {
        requireView().findViewById<AppCompatButton>(R.id.btNext).setOnClickListener {

            val questions = viewModel.questionsLiveData.value
            // position must be a valid index into the list; a checked option leads to
            // submitAnswer, and no selection leads to goToNext.
            if (questions != null && position != null) {
                val currentItem = questions[position!!]
                val isAnswerSelected = currentItem.options.firstOrNull { it.isChecked }

                if (isAnswerSelected != null) {
                    viewModel.submitAnswer("single", position)
                } else {
                    viewModel.goToNext()
                }
            }
        }
    }

    private fun observeQuestions() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.questionsLiveData.observe(viewLifecycleOwner, Observer { questions ->

            position?.let { questions[it] }?.let { question ->

                requireView().findViewById<TextView>(R.id.tvTitle).text = question.questionText
                requireView().findViewById<AppCompatButton>(R.id.btNext).text = question.nextText

                adapter.setOptions(options = question.options.toList())

                // Here Next depends on stored feedback, so a question that was answered before
                // starts with Next enabled.
                val isFeedbackProvided = question.feedback != null

                requireView().findViewById<AppCompatButton>(R.id.btNext).isEnabled = isFeedbackProvided
            }
        })
    }

    override fun handle(action: BaseAction) {
        if (action is SectionToggled) {

            viewModel.questionsLiveData.value?.let { questionList ->

                // Only the toggled option can stay checked
                questionList[position!!].options.forEachIndexed { i, option ->
                    if (i == action.count) {
                        option.isChecked = action.enabled
                    } else {
                        option.isChecked = false
                    }
                }

                // The refresh is posted to the RecyclerView's queue, so it runs after this handle
                // call returns, not during it.
                requireView().findViewById<RecyclerView>(R.id.rvSingleChoice).post {
                    adapter.setOptions(options = questionList[position!!].options)
                }
                // Feedback is stored even when enabled is false, while Next follows the checked
                // state, so unchecking the only option disables it.
                questionList[position!!].feedback = action.title
                requireView().findViewById<AppCompatButton>(R.id.btNext).isEnabled =
                    questionList[position!!].options.firstOrNull { it.isChecked } != null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
