/*
 * Shows one free-text survey question from a RatingViewModel, chosen by a position kept in the
 * fragment arguments. Once the view exists, it gets the view model scoped to the owner returned by
 * AppUtils.getHostActivity, renders the question from questionsLiveData and attaches listeners.
 * Typed text is written back into that question's feedback, and the next button is enabled only
 * when the text is non-blank. Pressing next either submits the answer or advances without
 * submitting, depending on whether the field has text.
 */
package com.ixtetro.rating

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.survey.model.QuestionModel
import com.ixtetro.rating.viewmodel.RatingViewModel
import kotlinx.android.synthetic.main.fragment_edittext.*

class ChoiceFragment : Fragment() {

    companion object {
        /**
         * The position is passed through arguments so it survives fragment re-creation; it indexes
         * viewModel.questionsLiveData.
         */
        fun newInstance(itemPosition: Int): ChoiceFragment {
            val intent = ChoiceFragment()
            val bundle = Bundle()
            bundle.putInt("item_position", itemPosition)
            intent.arguments = bundle
            return intent
        }
    }

    // This is null until onCreate reads the arguments, and both listeners and the observer do
    // nothing while it is null. getInt yields 0 for a missing key, so it stays null only when
    // there are no arguments.
    private var itemPosition: Int? = null
    // This is assigned in onViewCreated; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var viewModel: RatingViewModel


    private fun setupListeners() {

        etInfo.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                if (viewModel.questionsLiveData.value != null && itemPosition != null) {
                    // The position must lie within the list's bounds; it is used as an index
                    // unchecked.
                    val item = viewModel.questionsLiveData.value!![itemPosition!!]
                    // Feedback is stored trimmed, so "  ok " becomes "ok".
                    item.feedback = s?.trim().toString()
                    // Whitespace-only input leaves next disabled.
                    btNext.isEnabled = s != null && s.trim().isNotEmpty()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        btNext.setOnClickListener {
            if (viewModel.questionsLiveData.value != null && itemPosition != null) {
                AppUtils.hideKeyboard(this)
                // A non-empty field submits with "description" and the position; an empty field
                // advances without submitting.
                if (etInfo.text.toString().isNotEmpty()) {
                    viewModel.submitAnswer("description", itemPosition)
                } else {
                    viewModel.goToNext()
                }
            }
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the view
        // references used below stay valid.
        viewModel.questionsLiveData.observe(viewLifecycleOwner, Observer {
            val itemPosition = itemPosition ?: return@Observer
            val questionItem: QuestionModel = it[itemPosition]
            tvTitle.text = questionItem.questionText
            // Only non-null feedback is restored. With the listeners attached, setText also fires
            // the watcher, which writes the trimmed text back into the item.
            if (questionItem.feedback != null) {
                etInfo.setText(questionItem.feedback)
            }
            // The question needs at least one option, because the first option's title becomes the
            // hint.
            etInfo.hint = questionItem.options[0].title
            btNext.text = questionItem.nextText
            tvInfo.text = questionItem.alertText ?: ""
            tvInfo.visibility = if (!questionItem.alertText.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Next is enabled from the stored feedback, so null or empty feedback keeps it
            // disabled.
            btNext.isEnabled = !questionItem.feedback.isNullOrEmpty()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemPosition = arguments?.getInt("item_position")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_edittext, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Other fragments that use the same owner get this same view model instance and list.
        viewModel = ViewModelProvider(AppUtils.getHostActivity(this))[RatingViewModel::class.java]
        observeViewModel()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
