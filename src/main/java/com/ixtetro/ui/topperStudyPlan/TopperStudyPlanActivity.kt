/*
 * Lists the study plan chapters from MainApi in a RecyclerView and passes itself to the adapter as
 * its ActionHandler, so adapter actions come back through handle. A single message view shows the
 * empty-plan text or the error text.
 */
package com.ixtetro.ui.topperStudyPlan

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.StructuredEventAction
import com.ixtetro.data.Resource
import com.ixtetro.data.api.MainApi
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The toppers' study plan that the home page's "daily_topper" option opens: the chapters of the
 * student's plan from `v1/personalize/get-details`, each with how far the student got; a tap
 * opens the chapter.
 */
class TopperStudyPlanActivity : AppCompatActivity(), ActionHandler<BaseAction> {

    @Inject
    lateinit var mainApi: MainApi

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setTitle(R.string.study_plan_title)
        setContentView(R.layout.activity_topper_study_plan)
        val adapter = StudyPlanAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerViewStudyPlan).apply {
            layoutManager = LinearLayoutManager(this@TopperStudyPlanActivity)
            this.adapter = adapter
        }
        val progress = findViewById<ProgressBar>(R.id.progressBar)
        val message = findViewById<TextView>(R.id.textViewMessage)
        mainApi.getStudyPlanDetails().observe(this, Observer {
            // Visible only while a Progress reports loading; every other state hides it.
            progress.visibility = if (it is Resource.Progress && it.loading) View.VISIBLE else View.GONE
            when (it) {
                is Resource.Success -> {
                    val chapters = it.data.data.chapters.orEmpty()
                    adapter.submitList(chapters)
                    // An empty or null chapter list still reaches the adapter, and then the empty
                    // text shows; no later emission hides the message again.
                    if (chapters.isEmpty()) {
                        message.visibility = View.VISIBLE
                        message.setText(R.string.study_plan_empty)
                    }
                }
                is Resource.Failure, is Resource.ApiError, is Resource.BadRequest -> {
                    // Failure, ApiError and BadRequest show the error text; states not named here
                    // change nothing.
                    message.visibility = View.VISIBLE
                    message.setText(R.string.somethingWentWrong)
                }
                else -> Unit
            }
        })
    }

    override fun handle(action: BaseAction) {
        // Only StructuredEventAction is published; every other action is ignored.
        if (action is StructuredEventAction) analyticsPublisher.publishEvent(action.event)
    }
}
