/*
 * Builds a course detail screen from widgets. onCreate injects, logs an open event with the course
 * id, and sets up a RecyclerView with a WidgetAdapter tagged "course_detail". It then observes
 * CourseScheduleViewModel's link LiveData and asks it to fetch page 1 for the intent's course.
 * Success replaces every widget, Progress shows or hides the spinner, and every other state shows
 * a generic toast.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.course.viewmodel2.CourseScheduleViewModel
import com.ixtetro.data.Resource
import com.ixtetro.utils.ToastHelper
import com.ixtetro.visible
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * A course's detail (v3): the course's schedule as widgets, which CourseScheduleViewModel fetches
 * (fetchCourseScheduleDetail) for the course ("assortment_id") and source of its intent.
 */
class CourseDetailActivityV3 : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Child fragments that use AndroidSupportInjection are injected through this injector from the
     * activity's component.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, because fragments restored there may already call
        // androidInjector().
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_course)
        // A missing extra becomes an empty string, and that same value is both logged and passed
        // to the fetch.
        val assortmentId = intent.getStringExtra("assortment_id").orEmpty()
        analyticsPublisher.publish(AnalyticsEvent("course_detail_open", hashMapOf("assortment_id" to assortmentId)))
        val adapter = WidgetAdapter(this, null, "course_detail")
        findViewById<RecyclerView>(R.id.rvWidgets).apply {
            layoutManager = LinearLayoutManager(this@CourseDetailActivityV3)
            this.adapter = adapter
        }
        val viewModel = ViewModelProvider(this, viewModelFactory)[CourseScheduleViewModel::class.java]
        // The owner is the activity, so updates stop once it is destroyed.
        viewModel.getLinkLiveData().observe(this, Observer {
            when (it) {
                is Resource.Success -> adapter.replaceWidgets(it.data.widgets.orEmpty())
                is Resource.Progress -> findViewById<View>(R.id.progressBar).visible(it.loading)
                else -> ToastHelper.showGenericError(this)
            }
        })
        // Asks for page 1. source and source_name are null when the intent lacks them.
        viewModel.fetchCourseScheduleDetail(1, assortmentId, intent.getStringExtra("source"),
            intent.getStringExtra("source_name"))
    }
}
