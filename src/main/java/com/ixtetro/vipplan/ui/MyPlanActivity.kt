/*
 * Shows the user's plan as a list of widgets fed by MyPlanViewModel's LiveData. onCreate injects
 * dependencies, sets the layout, gets the view model, starts observing it, builds the adapter and
 * only then asks for a load. Each Resource state maps to one reaction. Success replaces the
 * widgets, Failure shows a toast chosen by connectivity, BadRequest opens a dialog, ApiError is
 * passed to AppUtils.showError, and Progress toggles the bar. The adapter is nullable and only
 * exists after setupRecyclerView.
 */
package com.ixtetro.vipplan.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.Resource
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.utils.ContextHelper
import com.ixtetro.vipplan.viewmodel.MyPlanViewModel
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_my_plan.*

class MyPlanActivity : AppCompatActivity(), HasAndroidInjector {

    // Returned by androidInjector so fragments hosted here are injected through this activity.
    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: MyPlanViewModel

    @Inject lateinit var analyticsPublisher: AnalyticsPublisher

    // Stays null until setupRecyclerView runs in onCreate.
    private var adapter: WidgetAdapter? = null

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, MyPlanActivity::class.java)
        }
    }

    private fun showNetworkErrorToast() {
        // When connected, the failure is reported as a generic error; otherwise it is reported as
        // missing internet.
        if (ContextHelper.isNetworkConnected(this)) {
            AppUtils.showToast(this, getString(R.string.somethingWentWrong))
        } else {
            AppUtils.showToast(this, getString(R.string.string_noInternetConnection))
        }
    }

    private fun showError(e: Throwable) {
        AppUtils.showError(this, e)
    }

    private fun updatePlans(plans: List<WidgetEntityModel<*, *>>) {
        // The safe call drops the list if the adapter has not been created yet.
        adapter?.replaceWidgets(plans)
    }

    private fun observeViewModel() {
        viewModel.getMyPlanLiveData().observe(this, Observer { resource ->
            when (resource) {

                is Resource.Success -> {
                    updatePlans(resource.data)
                }

                is Resource.Failure -> {
                    showNetworkErrorToast()
                }

                is Resource.BadRequest -> {
                    showUnauthorizedDialog()
                }

                is Resource.ApiError -> showError(resource.error)

                is Resource.Progress -> showProgress(resource.loading)
            }
        })
    }

    private fun setupRecyclerView() {
        adapter = WidgetAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun showUnauthorizedDialog() {
        // Each BadRequest shows a new dialog under the same fragment tag.
        BadRequestDialog.newInstance("unauthorized")
            .show(supportFragmentManager, "BadRequestDialog")
    }

    private fun showProgress(show: Boolean) {
        AppUtils.setVisible(progressBar, show)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger Android expects injection before super.onCreate, so injected fields are set
        // before any fragments are restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        AppUtils.setStatusBarColor(this, R.color.purple)

        // The synthetic recyclerView, progressBar and imageViewBack references resolve against
        // this layout, so it must be set before they are used.
        setContentView(R.layout.activity_my_plan)

        viewModel = ViewModelProvider(this, viewModelFactory).get(MyPlanViewModel::class.java)

        // A LiveData observer bound to this activity only receives values once it is started, so
        // the adapter created on the next line exists before the first update arrives.
        observeViewModel()
        setupRecyclerView()

        // Called after the observer is attached, so the progress and result states of this load
        // are seen.
        viewModel.loadMyPlan()

        // The back icon takes the same path as the system back button.
        imageViewBack.setOnClickListener { onBackPressed() }
    }
}
