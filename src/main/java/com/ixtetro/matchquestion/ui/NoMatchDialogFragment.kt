/*
 * Shows a dialog that the user cannot cancel, offering either a demo question or a new photo, and
 * it works through a MatchQuestionViewModel2 taken from an activity. onViewCreated gets the view
 * model and sets the click listeners. onActivityCreated runs after it, locks the dialog, observes
 * camera settings and then fetches them. A successful result stores the subject list and shows the
 * first subject's image as the sample. Both actions start CameraActivity, then dismiss the dialog
 * and finish the host activity, and a back press also finishes the activity.
 */
package com.ixtetro.matchquestion.ui

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.domain.camerascreen.entity.CameraSettingEntity
import com.ixtetro.domain.camerascreen.entity.SubjectEntity
import com.ixtetro.matchquestion.viewmodel.MatchQuestionViewModel2
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.ui.main.CameraActivity
import dagger.android.AndroidInjection

class NoMatchDialogFragment : DialogFragment() {

    /**
     * Assigned in onViewCreated and first read in onActivityCreated, which the fragment lifecycle
     * calls afterwards.
     */
    private lateinit var viewModel: MatchQuestionViewModel2

    /**
     * Stays null until bindSubjects receives a non-empty list, so demo taps before that do
     * nothing.
     */
    private var subjects: List<SubjectEntity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects the host activity, not this fragment.
        AndroidInjection.inject(activity)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ask_no_match, container, false)
    }

    /**
     * Width is set here, once the dialog is showing. With a 1080 px wide display, getDialogWidth
     * gives 1080 / 1.2 = 900 px.
     */
    override fun onStart() {
        super.onStart()
        val layoutParams = view?.layoutParams?.apply {
            width = getDialogWidth().toInt()
        }
        view?.layoutParams = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            // With cancelling turned off, back and outside taps cannot dismiss the dialog, so the
            // key listener handles back on its own.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
                    activity?.finish()
                }
                false
            }
        }
        observeViewModel()
        // Called after observeViewModel, so an observer is in place when the result arrives.
        viewModel.fetchCameraSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keyed to the activity that AppUtils.getImmediateActivity returns, so this fragment gets
        // the view model stored there rather than one of its own.
        viewModel = ViewModelProvider(AppUtils.getImmediateActivity(this))
            .get(MatchQuestionViewModel2::class.java)

        viewModel.trackEvent("random_image_pop_up_visible", hashMapOf())

        setupClickListeners()
    }

    private fun setupClickListeners() {
        requireView().findViewById<TextView>(R.id.tryDemoQuestion).setOnClickListener { onTryDemoAction() }
        requireView().findViewById<ImageView>(R.id.sampleImage).setOnClickListener { onTryDemoAction() }
        requireView().findViewById<TextView>(R.id.askQuestion).setOnClickListener {
            viewModel.trackEvent("random_image_pop_up_clicked_ask_new", hashMapOf())
            // A null image URL opens the camera with no demo image.
            openCamera(null)
            dialog?.dismiss()
            activity?.finish()
        }
        // Makes title2 clickable with no action, so taps on it stop there.
        requireView().findViewById<TextView>(R.id.title2).setOnClickListener(NoOpClickListener)
    }

    private fun observeViewModel() {
        // Uses the fragment as the lifecycle owner, so updates stop once it is destroyed.
        viewModel.getCameraSettingsLiveData().observe(this, Observer {
            when (it) {
                is Resource.Success -> bindSubjects(it.data)
                is Resource.Failure -> onDismissRequested()
                is Resource.BadRequest -> showUnauthorizedDialog()
                is Resource.ApiError -> showError(it.error)
                is Resource.Progress -> onAuthorizationUpdate(it.loading)
            }
        })
    }

    private fun onDismissRequested() {
    }

    private fun onAuthorizationUpdate(loading: Boolean) {

    }

    private fun showError(it: Throwable) {
        AppUtils.showError(this, it)
    }

    private fun bindSubjects(entity: CameraSettingEntity) {
        // A null overlay, or a null or empty subject list, leaves both subjects and the sample
        // image unchanged.
        entity.bottomOverlay?.let { bottomOverlay ->
            bottomOverlay.subjectList?.let {
                if (!it.isNullOrEmpty()) {
                    subjects = it
                    //first sample is demo
                    Glide.with(this)
                        .load(it[0]?.imageUrl)
                        .into(requireView().findViewById<ImageView>(R.id.sampleImage))

                }
            }
        }
    }

    private fun onTryDemoAction() {
        // Returns early when the fragment is detached, so no event is tracked.
        context ?: return
        viewModel.trackEvent("random_image_pop_up_clicked_demo", hashMapOf())

        subjects?.let {
            if (!it.isNullOrEmpty()) {
                // Uses the same first subject whose image is shown on the sample.
                openCamera(it[0]?.imageUrl)
                dialog?.dismiss()
                activity?.finish()
            }
        }
    }

    private fun getDialogWidth(): Double {
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        return (dm.widthPixels / 1.2)
    }

    private fun openCamera(imageUrl: String?) {
        context?.let { ctx ->
            startActivity(
                CameraActivity.createIntent(
                    ctx, "HandWrittenQuestionFragment", imageUrl
                ).apply {
                    // With CLEAR_TOP, if CameraActivity is already in the task, the activities
                    // above it are cleared.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                })
        }
    }

    private fun showUnauthorizedDialog() {
        // Goes through childFragmentManager, so the dialog is tied to this fragment.
        BadRequestDialog.newInstance(
            "unauthorized"
        ).show(
            childFragmentManager,
            "BadRequestDialog"
        )
    }

    /**
     * A single stateless instance is shared by every use.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // do nothing
        }
    }

    companion object Factory {

        fun newInstance(): NoMatchDialogFragment {
            return NoMatchDialogFragment()
        }
    }
}
