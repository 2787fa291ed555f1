/*
 * Shows the course list in a bottom sheet. When the view is created it logs an open event, puts a
 * WidgetAdapter tagged "course_list" in the RecyclerView, observes CourseWidgetsViewModel's course
 * data and loads page 1 with no category and no filters. Success replaces the widget list,
 * Progress shows or hides the spinner, ApiError passes its error to showThrowableError, and every
 * other state shows a generic toast. Injection in onAttach provides the factory and the publisher
 * used there.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.course.viewmodel.CourseWidgetsViewModel
import com.ixtetro.data.Resource
import com.ixtetro.showThrowableError
import com.ixtetro.utils.ToastHelper
import com.ixtetro.visible
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The course picker: a sheet listing the courses offered to the student (one widget each, whose tap
 * opens the course).
 */
class CourseListScreen : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): CourseListScreen = CourseListScreen()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    private lateinit var viewModel: CourseWidgetsViewModel

    /**
     * Runs before super.onAttach, so viewModelFactory and analyticsPublisher are set before
     * onViewCreated.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_course, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged every time the sheet's view is created, so a recreated view logs it again.
        analyticsPublisher.publish(AnalyticsEvent("course_list_open"))
        val adapter = WidgetAdapter(requireContext(), null, "course_list")
        view.findViewById<RecyclerView>(R.id.rvWidgets).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // Scoped to this sheet, so the loaded data survives a view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[CourseWidgetsViewModel::class.java]
        viewModel.getCourseData().observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> adapter.replaceWidgets(it.data.widgets)
                is Resource.Progress -> view.findViewById<View>(R.id.progressBar).visible(it.loading)
                is Resource.ApiError -> showThrowableError(context, it.error)
                else -> ToastHelper.showGenericError(context)
            }
        })
        // Page 1, with null for both the category and the filters, where the course screen passes
        // a category id and its filter list.
        viewModel.loadCourse(1, null, null)
    }
}
