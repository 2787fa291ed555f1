package com.ixtetro.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.ixtetro.R
import com.ixtetro.base.DatabaseProvider
import com.ixtetro.data.Resource
import com.ixtetro.data.manager.DataManager
import com.ixtetro.getAuthToken
import com.ixtetro.showToast
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * A feedback prompt that the server made active for the student: its question with answer options;
 * the chosen answer is submitted to the feedback API, and the prompt closes once it is stored (its stored
 * row is then dropped).
 * [FeedbackDialog] shows the options as a list, [NpsFeedbackDialog] as a 0-10 scale.
 */
abstract class FeedbackPromptDialog : DialogFragment() {

    private var answer: String? = null

    private lateinit var submitButton: Button

    /** Puts the options into the dialog; [onAnswer] is called with the one the student picks. */
    protected abstract fun showOptions(root: View, options: List<String>, onAnswer: (String) -> Unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.textViewFeedbackTitle).text = args.getString(ARG_TITLE)
        view.findViewById<TextView>(R.id.textViewFeedbackQuestion).text = args.getString(ARG_QUESTION)
        submitButton = view.findViewById(R.id.buttonFeedbackSubmit)
        args.getString(ARG_SUBMIT)?.takeIf { it.isNotBlank() }?.let { submitButton.text = it }
        showOptions(view, parseOptions(args.getString(ARG_OPTIONS))) {
            answer = it
            submitButton.isEnabled = true
        }
        submitButton.setOnClickListener { answer?.let { submit(it) } }
        view.findViewById<Button>(R.id.buttonFeedbackSkip).setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun submit(answer: String) {
        val args = requireArguments()
        val body = JSONObject()
            .put("feedback_id", args.getString(ARG_ID))
            .put("type", args.getString(ARG_TYPE))
            .put("answer", answer)
            .toString().toRequestBody("application/json".toMediaType())
        submitButton.isEnabled = false
        DataManager.getInstance().feedbackRepository()
            .submitFeedback(requireContext().getAuthToken(), body)
            .observe(viewLifecycleOwner, Observer {
                when (it) {
                    is Resource.Success -> {
                        // Answered: its row goes, so the main screen asks it again only when the server does.
                        DatabaseProvider.getDatabase(requireContext())?.appActiveFeedbackDao()
                            ?.deleteActiveFeedback(args.getString(ARG_ID).orEmpty())
                        context?.showToast(getString(R.string.feedback_thanks))
                        dismissAllowingStateLoss()
                    }
                    is Resource.Failure, is Resource.ApiError, is Resource.BadRequest -> {
                        context?.showToast(getString(R.string.somethingWentWrong))
                        submitButton.isEnabled = true
                    }
                    is Resource.Progress -> Unit
                }
            })
    }

    /** The options are stored as a JSON array; anything else gives none. */
    private fun parseOptions(options: String?): List<String> = try {
        Gson().fromJson(options, Array<String>::class.java)?.toList().orEmpty()
    } catch (e: RuntimeException) {
        emptyList()
    }

    companion object {
        const val ARG_ID = "id"
        const val ARG_TYPE = "type"
        const val ARG_TITLE = "title"
        const val ARG_QUESTION = "question"
        const val ARG_OPTIONS = "options"
        const val ARG_SUBMIT = "submit"
    }
}
