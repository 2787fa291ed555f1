/*
 * Collects a star rating for a finished class and sends it through LiveClassFeedbackViewModel,
 * keyed by the detail id that newInstance put in the arguments. The submit button publishes an
 * analytics event and calls submitFeedback. The view model's submitData then drives the screen:
 * progress disables the button, and success toasts the server's text and removes this fragment
 * from its parent manager. API and bad-request errors toast a fixed string, and other failures
 * show a generic error.
 */
package com.ixtetro.liveclass.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RatingBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.Resource
import com.ixtetro.liveclass.LiveClassFeedbackViewModel
import com.ixtetro.utils.ToastHelper
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shown once a live class is over: asks the student to rate it, and sends the rating; the answer's
 * text is shown as a toast and the prompt closes.
 */
class LiveClassEndFragment : DaggerFragment() {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LiveClassFeedbackViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live_class_end, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LiveClassFeedbackViewModel::class.java)
        // With no argument the id is an empty string, and that empty id is still published and
        // sent.
        val detailId = arguments?.getString(KEY_DETAIL_ID).orEmpty()
        val submit = view.findViewById<Button>(R.id.buttonSubmit)
        submit.setOnClickListener {
            // RatingBar.rating is a float and toInt truncates it, so 3.5 stars is sent as 3; it is
            // read at tap time, so the latest choice goes out.
            val rating = view.findViewById<RatingBar>(R.id.ratingBar).rating.toInt()
            analyticsPublisher.publishEvent("live_class_feedback", mapOf("id" to detailId, "rating" to rating))
            // The empty list and the empty string fill the submitFeedback parameters this prompt
            // has no input for, and the rating goes as text, such as "3".
            viewModel.submitFeedback(emptyList(), detailId, rating.toString(), "")
        }
        viewModel.submitData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Progress -> submit.isEnabled = !resource.loading
                is Resource.Success -> {
                    ToastHelper.showToast(context, resource.data.data.orEmpty())
                    // commitAllowingStateLoss lets the removal run even when the result arrives
                    // after the fragment manager has saved its state, but the removal may then be
                    // missing after a restore.
                    parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                }
                is Resource.ApiError, is Resource.BadRequest -> ToastHelper.showToast(context, getString(R.string.live_class_feedback_title))
                is Resource.Failure -> ToastHelper.showGenericError(context)
            }
        })
    }

    override fun onDestroy() {
        // clear disposes the subscriptions it holds but keeps the container usable, and it runs
        // before super.onDestroy.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        private const val KEY_DETAIL_ID = "detail_id"

        fun newInstance(detailId: String) = LiveClassEndFragment().apply {
            arguments = Bundle().apply { putString(KEY_DETAIL_ID, detailId) }
        }
    }
}
