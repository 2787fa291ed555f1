/*
 * Shows a bottom sheet that offers two ways into PostBountyActivity for one image URL and question
 * id. The Factory stores both values in the fragment arguments, and the click handlers read them
 * back by the same keys. Injection runs in onCreate, and the window styling happens in
 * onCreateView. onViewCreated wires the close, info and post buttons and logs a view event.
 * Dismissal is passed on to the host activity when it listens for it.
 */
package com.ixtetro.matchquestion.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.ixtetro.R
import com.ixtetro.bounty.postbounty.ui.PostBountyActivity
import com.ixtetro.events.CommonEventManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BountyPostInfoDialog : BottomSheetDialogFragment() {

    companion object Factory {
        /**
         * Keeping both values in the arguments bundle rather than in fields lets them survive when
         * the framework recreates the fragment.
         */
        fun newInstance(imageUrl: String, questionId: String): BountyPostInfoDialog {
            val fragment = BountyPostInfoDialog()
            val bundle = Bundle()
            bundle.putString("IMAGE_URL", imageUrl)
            bundle.putString("QUESTION_ID", questionId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set by AndroidSupportInjection in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var commonEventManager: CommonEventManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the field is ready for every later callback,
        // including onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The dialog window already exists here. A transparent background lets the layout's own
        // shape show, and clearing FLAG_DIM_BEHIND leaves the screen behind undimmed.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return inflater.inflate(R.layout.fragment_bounty_post_info, container, false)
    }

    /**
     * Passes the dismissal on only when the host activity implements OnDismissListener; otherwise
     * nothing more happens.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindClickListeners()
        // Logged each time the view is created, so a recreated fragment logs the event again.
        commonEventManager.trackEvent("bounty_backpress_popup_view")
    }

    private fun initViews() {

    }

    private fun bindClickListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.imageViewClose).setOnClickListener {
            dismiss()
        }
        // Differs from the post button only by passing showInfo = true.
        requireView().findViewById<AppCompatTextView>(R.id.textViewGetBountyInfo).setOnClickListener {
            startActivity(
                    PostBountyActivity.createIntent(
                            context = context!!,
                            imageUrl = arguments?.getString("IMAGE_URL") ?: "",
                            questionId = arguments?.getString("QUESTION_ID") ?: "",
                            showInfo = true
                    )
            )
            // Dismissing after startActivity also runs onDismiss, which notifies the host
            // activity.
            dismiss()
        }
        requireView().findViewById<Button>(R.id.textViewPostBounty).setOnClickListener {
            startActivity(
                    PostBountyActivity.createIntent(
                            context = context!!,
                            imageUrl = arguments?.getString("IMAGE_URL") ?: "",
                            questionId = arguments?.getString("QUESTION_ID") ?: ""
                    )
            )
            dismiss()
        }
    }
}
