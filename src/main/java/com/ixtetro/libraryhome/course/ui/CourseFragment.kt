/*
 * Shows a course screen as one RecyclerView of server-driven widgets. The arguments from
 * newInstance decide what loads: a category id leads to loadCourse with page 1 and the split
 * filters, and no category id leads to loadVmcDetail. CourseWidgetsViewModel has two LiveData
 * streams, getCourseData and getWidgets2, and both feed the same WidgetAdapter, so whichever emits
 * Success last sets the list. Every other state goes to showState. Injection in onAttach has to
 * happen before onViewCreated, because the view model lookup there uses the inherited
 * viewModelFactory field.
 */
package com.ixtetro.libraryhome.course.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.course.viewmodel.CourseWidgetsViewModel
import com.ixtetro.data.Resource
import com.ixtetro.showThrowableError
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.utils.ToastHelper
import com.ixtetro.visible
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.support.AndroidSupportInjection

/**
 * The widgets of a course screen: the courses of a category (narrowed by its comma-separated
 * filters) when a category is given, else the VIP course's detail page.
 */
class CourseFragment : CourseBaseFragment() {

    /**
     * Bundle keys for the arguments. Whether the category id is present is the only thing that
     * picks which load onViewCreated starts.
     */
    companion object {
        private const val ARG_CATEGORY_ID = "category_id"
        private const val ARG_FILTERS = "filters"
        private const val ARG_SOURCE = "source"

        /** The VIP course's detail page. */
        fun newInstance(): CourseFragment = CourseFragment()

        /** The courses of a category. */
        fun newInstance(categoryId: String, filters: String?, source: String): CourseFragment =
            CourseFragment().apply {
                // filters may be null and is stored as given. In that case onViewCreated passes
                // null to loadCourse instead of a list.
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY_ID, categoryId)
                    putString(ARG_FILTERS, filters)
                    putString(ARG_SOURCE, source)
                }
            }
    }

    private lateinit var viewModel: CourseWidgetsViewModel
    private lateinit var adapter: WidgetAdapter

    /**
     * Fills the inherited analyticsPublisher and viewModelFactory before super.onAttach, so both
     * are set by the time onViewCreated runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_course, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it survives a view recreation and the new
        // observers get the latest value again.
        viewModel = ViewModelProvider(this, viewModelFactory)[CourseWidgetsViewModel::class.java]
        // The source argument goes to the adapter as given, and it is null for the VIP page built
        // by the no-argument newInstance.
        adapter = WidgetAdapter(requireContext(), null, arguments?.getString(ARG_SOURCE))
        view.findViewById<RecyclerView>(R.id.rvWidgets).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CourseFragment.adapter
        }
        // The observers are bound to viewLifecycleOwner, so they are removed in onDestroyView and
        // never touch a destroyed view.
        viewModel.getCourseData().observe(viewLifecycleOwner, Observer {
            if (it is Resource.Success) adapter.replaceWidgets(it.data.widgets) else showState(it)
        })
        viewModel.getWidgets2().observe(viewLifecycleOwner, Observer {
            if (it is Resource.Success) adapter.replaceWidgets(it.data) else showState(it)
        })
        val categoryId = arguments?.getString(ARG_CATEGORY_ID)
        if (categoryId == null) {
            viewModel.loadVmcDetail()
        } else {
            // Entries are split on commas and blank ones are dropped, but entries are not trimmed.
            // For example, "a, ,b" gives ["a", "b"], "a, b" gives ["a", " b"], and an empty string
            // gives an empty list rather than null.
            viewModel.loadCourse(1, categoryId, arguments?.getString(ARG_FILTERS)?.split(",")?.filter { it.isNotBlank() })
        }
    }

    /**
     * Turns each state that is not Success into UI: Progress shows or hides the spinner, Failure
     * shows a generic toast, BadRequest opens a dialog and ApiError passes its error to
     * showThrowableError. Success needs no action here, because both observers handle it before
     * calling this.
     */
    private fun showState(resource: Resource<*>) {
        when (resource) {
            is Resource.Progress -> view?.findViewById<View>(R.id.progressBar).visible(resource.loading)
            is Resource.Failure -> ToastHelper.showGenericError(context)
            is Resource.BadRequest -> BadRequestDialog.newInstance("unauthorized").show(childFragmentManager, "BadRequestDialog")
            is Resource.ApiError -> showThrowableError(context, resource.error)
            is Resource.Success -> Unit
        }
    }
}
