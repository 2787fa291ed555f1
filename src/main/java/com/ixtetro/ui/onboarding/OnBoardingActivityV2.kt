/*
 * Runs the onboarding screen: it injects dependencies, binds a view model, shows the onboarding
 * fragment, and connects the back and ask-question views and a list of submitted steps to the view
 * model's live data. User input (clicks, back presses and adapter actions arriving through handle)
 * goes to the view model, and its live data in turn sets visibility, text, list contents, exit and
 * navigation. A navigation event to the camera screen stores a completion flag in preferences,
 * opens the main activity and finishes this one.
 */
package com.ixtetro.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtetro.AppUtils
import com.ixtetro.MainActivity
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.screennavigator.CameraScreen
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.ui.onboarding.adapter.OnBoardingAdapter
import com.ixtetro.ui.onboarding.model.OnBoardingDataItem
import com.ixtetro.utils.ColorUtils
import com.ixtetro.utils.KeyboardUtils
import com.ixtetro.utils.ToastHelper
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.android.synthetic.main.activity_onboarding_v2.*
import javax.inject.Inject

class OnBoardingActivityV2 : AppCompatActivity(), HasAndroidInjector, ActionHandler<BaseAction> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OnBoardingViewModel

    private val adapter: OnBoardingAdapter by lazy {
        OnBoardingAdapter(this)
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so injected fields are set before the framework
        // restores fragments, which may ask this activity's androidInjector to inject them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarColor(this, R.color.white_20)
        setContentView(R.layout.activity_onboarding_v2)

        // The view model is scoped to this activity, so it and its live data outlive configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[OnBoardingViewModel::class.java]

        if (ColorUtils.shouldPostponeTransition())
            postponeEnterTransition()

        // currentFocus is usually null this early, so a detached View stands in to give
        // hideKeyboard a non-null argument.
        KeyboardUtils.hideKeyboard(currentFocus ?: View(this))

        if (intent != null) {
            AppUtils.showFragment(
                this,
                OnboardingFragment.newInstance(),
                "OnBoardingItemFragment"
            )
        }

        setupClickListeners()
        // First access creates the lazy adapter, passing this activity as its ActionHandler so
        // item actions come back through handle.
        setupRecyclerView()
        observeViewModel()

        ColorUtils.markReady()
    }

    private fun setupClickListeners() {
        backImage.setOnClickListener {
            viewModel.onBackPressed()
        }
        askQuestion.setOnClickListener {
            viewModel.onAskQuestionClick()
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) { isLoading ->
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        viewModel.askButtonText.observe(this) { text ->
            askButtonTextView.text = text
        }
        viewModel.steps.observe(this) { steps ->
            showSubmittedItems(steps)
        }
        viewModel.askQuestion.observe(this) { show ->
            setAskVisibility(show)
        }
        viewModel.exitRequested.observe(this) { exit ->
            if (exit) {
                // This calls super directly because this class's own onBackPressed only forwards
                // to the view model and would never close the screen.
                super.onBackPressed()
            }
        }
        // The no-op observer keeps multiSelect observed while the activity is active without
        // reacting to its values.
        viewModel.multiSelect.observe(this, NoOpObserver)
        viewModel.errorMessage.observe(this) { message ->
            ToastHelper.showToast(this, message)
        }
        viewModel.progressBar.observe(this) { show ->
            setItemsVisibility(show)
        }
        viewModel.navigationLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.let { model ->
                model.hashMap?.let {
                    AppUtils.processNavigationArgs(it)
                }
                // Only the camera screen leads anywhere from here; for other screens only the
                // navigation arguments are processed.
                if (model.screen == CameraScreen) {
                    AppUtils.getPrefs(this).edit().putBoolean("onboarding_completed", true).apply()
                    openCameraScreen()
                    finish()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        submittedItemsList.adapter = adapter
    }

    private fun openCameraScreen() {
        Intent(this, MainActivity::class.java).apply {
            action = "navigate_camera_screen"
            // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
            // removed and gets this intent instead of a new copy being stacked.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.let {
            startActivity(it)
        }
    }

    private fun setItemsVisibility(isProgressBar: Boolean) {
        // The list is shown when the view model's progressBar value is true and hidden when it is
        // false.
        AppUtils.setVisible(submittedItemsList, isProgressBar)
    }

    private fun setAskVisibility(isAskVisible: Boolean) {
        if (isAskVisible) {
            AppUtils.showView(askQuestion)
        } else {
            AppUtils.hideView(askQuestion)
        }
    }

    private fun showSubmittedItems(submittedList: List<OnBoardingDataItem>) {
        if (submittedList.isEmpty()) {
            AppUtils.hideView(backImage)
        } else {
            AppUtils.showView(backImage)
        }

        // The span count equals the item count, so all steps sit in one row; for example, 3 steps
        // give 3 columns, each a third of the width. An empty list uses 1 because
        // GridLayoutManager rejects a span count below 1.
        val layoutManager = GridLayoutManager(
            this,
            if (submittedList.isEmpty())
                1
            else
                submittedList.size
        )
        submittedItemsList.layoutManager = layoutManager

        val submittedItemsLayoutManager = GridLayoutManager(
            this,
            if (submittedList.isEmpty())
                1
            else
                submittedList.size
        )
        adapter.setItems(submittedList)
    }

    override fun handle(action: BaseAction) {
        // Actions raised by adapter items are forwarded unchanged to the view model.
        viewModel.onAction(action)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Back presses never close the activity directly; they close it only once the view model sets
     * exitRequested to true.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    companion object IntentFactory {
        fun createIntent(context: Activity) = Intent(context, OnBoardingActivityV2::class.java)
    }

    /**
     * Being a stateless object, one instance is shared by every use.
     */
    private object NoOpObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            // No-op
        }
    }
}
