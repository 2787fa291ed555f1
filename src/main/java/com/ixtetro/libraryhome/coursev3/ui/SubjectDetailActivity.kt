/*
 * Shows a subject's widgets for a course. onCreate injects and reads the subject and course id,
 * using an empty string for either one that is missing. It logs an open event with the subject,
 * sets up a WidgetAdapter tagged "subject_detail", and observes CourseViewModel's subjectDetail
 * before asking it to fetch page 1. Success replaces the widgets, Progress shows or hides the
 * spinner, and other states change nothing on screen.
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
import com.ixtetro.course.viewmodel2.CourseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.visible
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.AndroidInjection

/**
 * A subject of a course (v3): the subject's widgets that the course's view model fetches
 * (fetchSubjectDetail), for the subject and course ("subject", "assortment_id") of its intent.
 */
class SubjectDetailActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var analyticsPublisher: AnalyticsPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, and the fields must be set before the code below
        // uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_course)
        val subject = intent.getStringExtra("subject").orEmpty()
        val assortmentId = intent.getStringExtra("assortment_id").orEmpty()
        // Only the subject goes into the event, not the course id.
        analyticsPublisher.publish(AnalyticsEvent("subject_detail_open", hashMapOf("subject" to subject)))
        val adapter = WidgetAdapter(this, null, "subject_detail")
        findViewById<RecyclerView>(R.id.rvWidgets).apply {
            layoutManager = LinearLayoutManager(this@SubjectDetailActivity)
            this.adapter = adapter
        }
        // Scoped to the activity, so it lasts across a configuration change.
        val viewModel = ViewModelProvider(this, viewModelFactory)[CourseViewModel::class.java]
        viewModel.subjectDetail.observe(this, Observer {
            when (it) {
                is Resource.Success -> adapter.replaceWidgets(it.data.widgets.orEmpty())
                is Resource.Progress -> findViewById<View>(R.id.progressBar).visible(it.loading)
                else -> Unit
            }
        })
        // Called on every onCreate, including after a configuration change, so the subject is
        // fetched again each time.
        viewModel.fetchSubjectDetail(subject, assortmentId, 1)
    }
}
