/*
 * Shows a course's widgets in a bottom sheet. newInstance stores the assortment id and source as
 * arguments, and onViewCreated reads them back, publishes an open event, wires a WidgetAdapter
 * into the list and asks a CourseViewModel scoped to this sheet for the course. That ViewModel's
 * course LiveData then drives the list, the progress bar and error display. The source is written
 * into the ViewModel's extra params map before fetchCourse is called.
 */
package com.ixtetro.liveclass.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.course.viewmodel2.CourseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.showThrowableError
import com.ixtetro.visible
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.support.AndroidSupportInjection

/**
 * The bundle picker that BundleActivity shows: a sheet with the widgets of the course (assortment)
 * that "assortment_id" names, loaded as the course page loads them, with the source in their params.
 */
class BundleBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(assortmentId: String?, source: String?): BundleBottomSheet = BundleBottomSheet().apply {
            // A null id or source is stored as null here and read back as an empty string in
            // onViewCreated.
            arguments = bundleOf(BundleActivity.EXTRA_ASSORTMENT_ID to assortmentId, BundleActivity.EXTRA_SOURCE to source)
        }
    }

    lateinit var analyticsPublisher: AnalyticsPublisher

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_course, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val assortmentId = arguments?.getString(BundleActivity.EXTRA_ASSORTMENT_ID).orEmpty()
        val source = arguments?.getString(BundleActivity.EXTRA_SOURCE).orEmpty()
        // Published on every view creation, so a recreated sheet counts as another open.
        analyticsPublisher.publish(AnalyticsEvent("bundle_open", hashMapOf<String, Any>("assortment_id" to assortmentId, "source" to source)))
        val adapter = WidgetAdapter(requireContext(), null, source)
        view.findViewById<RecyclerView>(R.id.rvWidgets).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        val viewModel = ViewModelProvider(this, viewModelFactory)[CourseViewModel::class.java]
        viewModel.getExtraParamsMap()["source"] = source
        viewModel.getCourse().observe(viewLifecycleOwner, Observer {
            // Only Success, Progress and ApiError are acted on; any other Resource is ignored, so
            // the sheet shows nothing for it.
            when (it) {
                is Resource.Success -> adapter.replaceWidgets(it.data.widgets.orEmpty())
                is Resource.Progress -> view.findViewById<View>(R.id.progressBar).visible(it.loading)
                is Resource.ApiError -> showThrowableError(context, it.error)
                else -> Unit
            }
        })
        // Called after the observer is attached; each view creation fetches the course again.
        viewModel.fetchCourse(assortmentId, "", null, 1, source)
    }
}
