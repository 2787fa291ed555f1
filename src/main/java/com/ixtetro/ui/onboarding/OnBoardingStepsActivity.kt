/*
 * Builds the steps screen in code as a vertical layout: a progress bar, a step list that fills the
 * leftover height, and a button under it, all bound to OnboardingStepsViewModel. Data flows one
 * way from the view model's LiveData into the views. Taps come back either straight from the
 * button or through the app-wide bus, whose events are forwarded to the view model until onDestroy
 * disposes the subscription. fetchSteps runs last, after every observer and the bus subscription
 * are in place, so the first answer reaches all of them. Completion stores a local flag and
 * restarts the task at MainActivity.
 */
package com.ixtetro.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.MainActivity
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.ui.onboarding.adapter.OnBoardingStepsAdapter
import com.ixtetro.ui.onboarding.event.ItemSelectedEvent
import com.ixtetro.ui.onboarding.event.ToggleStepEvent
import dagger.android.AndroidInjection
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Onboarding as a list of steps (class, board, language ...): the step rows report taps over the
 * app's bus, the view model submits them, and the screen goes home once onboarding is complete.
 */
class OnBoardingStepsActivity : AppCompatActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: OnboardingStepsViewModel
    private val adapter = OnBoardingStepsAdapter()
    /**
     * Held so onDestroy can dispose it; otherwise the bus would keep calling into this activity's
     * view model after the screen is gone.
     */
    private var busDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before viewModelFactory is read further down.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val progressBar = ProgressBar(this)
        val askButton = Button(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(progressBar)
            addView(RecyclerView(this@OnBoardingStepsActivity).also {
                it.layoutManager = LinearLayoutManager(this@OnBoardingStepsActivity)
                it.adapter = adapter
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(askButton)
        })
        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingStepsViewModel::class.java]
        askButton.setOnClickListener { viewModel.onAskButtonClick() }

        viewModel.steps.observe(this, Observer { adapter.setSteps(it) })
        viewModel.loading.observe(this, Observer { progressBar.visibility = if (it) View.VISIBLE else View.GONE })
        viewModel.askButtonText.observe(this, Observer {
            askButton.text = it
            // The view model sets an empty text whenever the steps do not allow asking, so the
            // button shows only when there is something to ask with.
            askButton.visibility = if (it.isNullOrBlank()) View.GONE else View.VISIBLE
        })
        viewModel.message.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.takeIf { it.isNotBlank() }?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        })
        viewModel.onBoardingCompleted.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { completed -> if (completed) navigateHome() }
        })

        // With no bus the chain yields null and step taps reach nothing; events are handled on
        // whatever thread posts them, since no scheduler is set.
        busDisposable = IxteTro.INSTANCE.bus()?.toObservable()?.subscribe { event ->
            when (event) {
                is ItemSelectedEvent -> viewModel.onItemSelected(event.stepPosition, event.item, event.isMultiSelect)
                is ToggleStepEvent -> viewModel.toggleStep(event.stepPosition)
            }
        }
        viewModel.fetchSteps()
    }

    private fun navigateHome() {
        // Written to the default prefs here, in addition to the onboarded state the view model
        // stores through AppPreferences.
        AppUtils.defaultPrefs(this).edit { putBoolean("onboarding_completed", true) }
        startActivity(
            Intent(this, MainActivity::class.java)
                .putExtra("hasToShowCamera", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    override fun onDestroy() {
        busDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OnBoardingStepsActivity::class.java)
    }
}
