/*
 * Shows bounty help content in a bottom sheet dialog that stays fully expanded. onCreateDialog
 * inflates the layout into rootView, reads the analytics source argument, builds the view model,
 * subscribes to bountyInfo and then calls loadBountyInfo. Results come back through the observer,
 * which turns each Resource variant into a spinner change, a toast, a dialog or the filled pager.
 * On success the pager gets tabs, the how-to button logs an analytics event and opens the video
 * screen, and a non-blank solution video URL is saved to default preferences. Every later view
 * lookup reads rootView, so it must run after onCreateDialog.
 */
package com.ixtetro.bounty.bountyfeed.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.bounty.bountyvideo.BountyVideoActivity
import com.ixtetro.bounty.adapter.BountyInfoPagerAdapter
import com.ixtetro.bounty.viewmodel.BountyInfoViewModel
import com.ixtetro.data.Resource
import com.ixtetro.domain.bounty.model.BountyInfoEntity
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.utils.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BountyInfoFragment : BottomSheetDialogFragment(), ActionHandler<BaseAction> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateDialog and scoped to this fragment, so it survives configuration changes
     * along with the fragment.
     */
    lateinit var viewModel: BountyInfoViewModel

    private lateinit var rootView: View

    /**
     * Taken from the sheet container after setContentView; the drag callback reads this field
     * again.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Sent as the "source" parameter of the video-page analytics event.
     */
    private lateinit var source: String

    companion object {
        /**
         * Stores source in the arguments Bundle, which the framework keeps when it recreates the
         * fragment; onCreateDialog reads it back under the same key.
         */
        fun newInstance(source: String = "BountyInfoFragment"): BountyInfoFragment {
            val args = Bundle().apply {
                putString("source", source)
            }
            return BountyInfoFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set by the time
        // onCreateDialog builds the view model.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        rootView = View.inflate(context, R.layout.fragment_bounty_info, null)
        // arguments!! throws if the fragment was created without newInstance; a missing key falls
        // back to the same default newInstance uses.
        source = arguments!!.getString("source") ?: "BountyInfoFragment"

        bottomSheetDialog.apply {
            setContentView(rootView)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }

        // The parent only exists once setContentView has attached rootView, so this line must come
        // after the apply block; BottomSheetBehavior.from throws if that parent carries no bottom
        // sheet behavior.
        val parent = rootView.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        viewModel = ViewModelProvider(this, viewModelFactory).get(BountyInfoViewModel::class.java)

        // The observer is attached here, before loadBountyInfo runs at the end of this method.
        observeViewModel()
        setupCloseButton(rootView)

        // Each slide or state change is reset to STATE_EXPANDED, so the sheet cannot be dragged to
        // collapsed or hidden; it closes through the close button, an outside touch or back.
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED

            // Keep the sheet fully expanded whenever it is dragged or changes state
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    (bottomSheetBehavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    (bottomSheetBehavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
                }
            })
        }

        // Starts the fetch; its outcome reaches the screen only through the bountyInfo observer.
        viewModel.loadBountyInfo()

        return bottomSheetDialog
    }

    /**
     * Nothing is handled; the interface is implemented with an empty body.
     */
    override fun handle(action: BaseAction) {
    }

    private fun setupCloseButton(view: View) {
        view.findViewById<AppCompatImageView>(R.id.imageViewClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The fragment itself is the lifecycle owner. Only the Success and Progress branches change
     * the spinner; the error branches leave it as it was.
     */
    private fun observeViewModel() {

        viewModel.apply {
            bountyInfo.observe(
                this@BountyInfoFragment,
                Observer {
                    when (it) {
                        is Resource.Success -> {
                            setProgressVisible(false)
                            showBountyInfo(it.data)
                        }
                        is Resource.Failure -> {
                            showNetworkError()
                        }
                        is Resource.BadRequest -> {
                            showUnauthorizedDialog()
                        }
                        is Resource.ApiError -> {
                            showError(it.error)
                        }
                        is Resource.Progress -> {
                            setProgressVisible(it.loading)
                        }
                    }
                }
            )
        }
    }

    /**
     * Shows a generic message when the device is online and a no-connection message otherwise;
     * nothing is shown once the fragment is detached.
     */
    private fun showNetworkError() {
        context?.let {
            if (NetworkUtils.isConnected(it)) {
                AppUtils.showToast(it, getString(R.string.somethingWentWrong))
            } else {
                AppUtils.showToast(it, getString(R.string.string_noInternetConnection))
            }
        }
    }

    private fun showError(error: Throwable) {
        AppUtils.showError(this, error)
    }

    /**
     * context!! throws if this runs while detached. The click handler keeps this entity, so a
     * later success replaces both the adapter and the listener.
     */
    private fun showBountyInfo(bountyInfoEntity: BountyInfoEntity) {
        val bountyInfoAdapter = BountyInfoPagerAdapter(
            context!!,
            bountyInfoEntity.list,
            bountyInfoEntity.titleList
        )
        rootView.findViewById<ViewPager>(R.id.viewPager).adapter = bountyInfoAdapter
        rootView.findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(rootView.findViewById(R.id.viewPager))

        rootView.findViewById<AppCompatTextView>(R.id.buttonHowToAddSolution).setOnClickListener {
            viewModel.trackEvent(
                AnalyticsEvent(
                    "bounty_faqvideo_page_view",
                    hashMapOf("source" to source)
                )
            )
            openBountyVideo(bountyInfoEntity.checkDetail.solutionVideo)
        }

        // A blank URL skips the write and leaves any previously stored value in place; apply saves
        // asynchronously.
        if (bountyInfoEntity.checkDetail.solutionVideo.isNotBlank()) {
            context?.let {
                val editor = AppUtils.getDefaultPreferences(it).edit()
                editor.putString(
                    "BOUNTY_SOLUTION_URL",
                    bountyInfoEntity.checkDetail.solutionVideo
                )
                editor.apply()
            }
        }
        rootView.findViewById<AppCompatTextView>(R.id.textViewHowToAddSolution).text =
            bountyInfoEntity.checkDetail.checkoutMakingVideo
    }

    /**
     * Does nothing if the fragment has lost its context.
     */
    private fun openBountyVideo(videoUrl: String) {
        context?.let {
            startActivity(BountyVideoActivity.createIntent(it, videoUrl))
        }
    }

    private fun showUnauthorizedDialog() {
        // Uses childFragmentManager, so the dialog belongs to this sheet.
        BadRequestDialog.newInstance("unauthorized")
            .show(childFragmentManager, "BadRequestDialog")
    }

    /**
     * The safe call skips layouts without the spinner; rootView must already be inflated.
     */
    private fun setProgressVisible(visible: Boolean) {
        rootView.findViewById<ProgressBar>(R.id.progressBarCenter)?.let {
            AppUtils.setVisible(it, visible)
        }
    }
}
