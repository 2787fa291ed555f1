package com.ixtetro.ui.main

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.ixtetro.IxteTro
import com.ixtetro.R

/**
 * The in-app prompt MainActivity shows when the answer to a question asked earlier is ready while
 * the app is open: the asked question's image and a button that opens its match page. Opening it
 * clears the notification posted for the same answer.
 */
class MatchQuestionDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_QUESTION_ID = "question_id"
        private const val ARG_QUESTION_IMAGE = "question_image"
        private const val ARG_NOTIFICATION_ID = "notification_id"

        /** The match page; it loads the stored answer of the question id it is given. */
        private const val MATCH_PAGE = "com.ixtetro.matchquestion.ui.MatchQuestionActivity"

        fun newInstance(questionId: String, questionImage: String?, notificationId: Int) =
            MatchQuestionDialogFragment().apply {
                arguments = bundleOf(
                    ARG_QUESTION_ID to questionId,
                    ARG_QUESTION_IMAGE to questionImage,
                    ARG_NOTIFICATION_ID to notificationId
                )
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_match_question, null)
        val questionImage = arguments?.getString(ARG_QUESTION_IMAGE)
        if (!questionImage.isNullOrEmpty()) {
            Glide.with(this).load(questionImage).into(view.findViewById<ImageView>(R.id.imageViewQuestion))
        }
        IxteTro.INSTANCE.setInAppDialogShowing(true)
        return AlertDialog.Builder(context)
            .setTitle(R.string.match_notification_title)
            .setView(view)
            .setPositiveButton(R.string.match_question_dialog_view) { _, _ -> openMatchPage() }
            .setNegativeButton(R.string.match_question_dialog_later, null)
            .create()
    }

    private fun openMatchPage() {
        val context = context ?: return
        val arguments = arguments ?: return
        NotificationManagerCompat.from(context).cancel(arguments.getInt(ARG_NOTIFICATION_ID))
        startActivity(
            Intent().setClassName(context, MATCH_PAGE)
                .putExtra(ARG_QUESTION_ID, arguments.getString(ARG_QUESTION_ID))
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        IxteTro.INSTANCE.setInAppDialogShowing(false)
        super.onDismiss(dialog)
    }
}
