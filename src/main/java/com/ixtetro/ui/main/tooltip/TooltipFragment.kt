/*
 * Shows a tooltip whose title text rotates through the hint strings in the shared
 * CameraViewModel's camera settings, and reports close and button taps back to that view model.
 * When the settings LiveData emits Success, showTooltips queues TooltipTextUpdater runnables on a
 * main-thread handler. Each runnable, when it fires, writes the title and sets position, which the
 * tooltip button then sends to the view model. The view model must be fetched in onViewCreated
 * before observing and wiring clicks, and onDestroyView clears the handler so queued updates stop.
 */
package com.ixtetro.ui.main.tooltip

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.data.Resource
import com.ixtetro.domain.camerascreen.entity.CameraSettingEntity
import com.ixtetro.handleApiError
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.ui.main.CameraViewModel
import dagger.android.AndroidInjection
import java.util.HashMap

class TooltipFragment :
    Fragment(),
    ActionHandler<BaseAction> {

    /**
     * The 1-based index of the title last shown, written by TooltipTextUpdater as index + 1. It
     * stays 0 until the first update fires.
     */
    internal var position = 0

    private lateinit var viewModel: CameraViewModel

    /**
     * Bound to the main looper so the queued title updates run on the UI thread, where views may
     * be touched.
     */
    private val titleHandler = Handler(Looper.getMainLooper())

    /**
     * Screen width divided by 1.8, so 1080 px gives 600.0. If the fragment is detached, the
     * metrics stay zero and this gives 0.
     */
    private val tooltipWidth: Double
        get() {
            val metricsB = DisplayMetrics()
            val display: Display? = activity?.windowManager?.defaultDisplay
            display?.getMetrics(metricsB)
            return metricsB.widthPixels / 1.8
        }

    companion object {
        fun newInstance() = TooltipFragment().apply { arguments = Bundle() }
    }

    private fun showError(e: Throwable) {
        handleApiError(this, e)
    }

    private fun setLoading(isLoading: Boolean) {

    }

    private fun hideLoading() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(activity)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_tooltip, container, false)
    }

    override fun onStart() {
        super.onStart()

        val params = view?.layoutParams
        // Reapplied on every start. The params come from the container given at inflation, so
        // nothing is set when the view has none.
        params?.width = tooltipWidth.toInt()
        view?.layoutParams = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares one CameraViewModel instance with the
        // rest of that activity. It must be set before the two calls below use it.
        viewModel =
            ViewModelProviders.of(activity!!).get(CameraViewModel::class.java)

        observeViewModel()
        setupClickListeners()
    }


    /**
     * Requires non-empty hint content and a durationSec that parses as an Int and is not the
     * string "0". The parsed number is used directly as the millisecond spacing between title
     * changes.
     */
    private fun showTooltips(entity: CameraSettingEntity) {
        if (!entity.cameraButtonHint?.content.isNullOrEmpty()) {
            if (entity.cameraButtonHint?.durationSec?.toIntOrNull() != null) {
                if (entity.cameraButtonHint?.durationSec != "0") {

                    val titles = entity.cameraButtonHint?.content
                    if (!titles.isNullOrEmpty()) {

                        val duration = entity.cameraButtonHint?.durationSec?.toIntOrNull()?.toLong()
                                ?: 1000L
                        var delay = entity.cameraButtonHint?.durationSec?.toIntOrNull()?.toLong()
                                ?: 1000L

                        // The outer loop runs 11 times and delay keeps growing across passes. With
                        // 3 titles and durationSec "2000", it posts 33 updates at 2000, 4000, …
                        // 66000 ms, cycling the list 11 times. Another Success emission queues a
                        // further batch on top of any still pending.
                        for (i in 0..10) {
                            // Every runnable is queued at once on the fragment's handler. Each
                            // one holds this fragment until it runs or the view is destroyed.
                            titles.forEachIndexed { index, text ->
                                titleHandler.postDelayed(TooltipTextUpdater(index, text, this, entity), delay)
                                delay += duration
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        // Both listeners ignore taps once the fragment is detached from its activity.
        view!!.findViewById<ImageView>(R.id.closeToolTip).setOnClickListener {
            if (activity == null) {
                return@setOnClickListener
            }
            viewModel.track("Jane_Kaise_Crossed", HashMap())
            viewModel.closeTooltip()
        }

        view!!.findViewById<TextView>(R.id.toolTipButton).setOnClickListener {
            if (activity == null) {
                return@setOnClickListener
            }
            // Sends the 1-based position of the title currently shown, or 0 if none has been shown
            // yet.
            viewModel.onTooltipButtonClicked(position)
            viewModel.track("Jane_Kaise_Clicked", HashMap())
        }

    }

    private fun observeViewModel() {

        // Observed with the fragment as lifecycle owner, so updates arrive only while it is at
        // least started.
        viewModel.getCameraSettings().observe(this@TooltipFragment, {
            when (it) {
                is Resource.Success -> {
                    showTooltips(it.data)
                }

                is Resource.Failure -> {
                    hideLoading()
                }

                is Resource.BadRequest -> {
                    showUnauthorizedDialog()
                }

                is Resource.ApiError -> {
                    showError(it.error)
                }

                is Resource.Progress -> {
                    setLoading(it.isLoading)
                }

            }
        })
    }

    private fun showUnauthorizedDialog() {
        val dialog = BadRequestDialog.newInstance("unauthorized")
        // Shown through the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        dialog.show(childFragmentManager, "BadRequestDialog")
    }

    override fun onDestroyView() {
        // A null token clears every pending runnable and message on this handler, ending the title
        // rotation for this view.
        titleHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }


    override fun handle(action: BaseAction) {

    }
}
