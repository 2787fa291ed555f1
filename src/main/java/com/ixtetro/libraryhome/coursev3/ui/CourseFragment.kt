/*
 * Shows a course page as one widget list. When the view is created it builds a WidgetAdapter
 * tagged with the source, writes the source and the student's class into the view model's extra
 * params map, observes getCourse and fetches the course by its id. A Success joins the sticky,
 * main and extra widgets, in that order, into one replacement list. Progress shows or hides the
 * spinner, and all other states are ignored. The fragment also injects its child fragments through
 * androidInjector.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.course.viewmodel2.CourseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.sharing.WhatsAppSharing
import com.ixtetro.visible
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A course's page (CourseActivityV3): the sticky widgets, the course's widgets and the extra ones
 * under them, as the course view model loads them for the course that "id" names; the source and the
 * student's class go into every widget's params.
 */
class CourseFragment : Fragment(), HasAndroidInjector {

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_SOURCE = "source"
        private const val ARG_STUDENT_CLASS = "student_class"

        /**
         * All three values are non-null here, yet onViewCreated still turns each missing value
         * into an empty string.
         */
        fun newInstance(id: String, source: String, studentClass: String): CourseFragment = CourseFragment().apply {
            arguments = bundleOf(ARG_ID to id, ARG_SOURCE to source, ARG_STUDENT_CLASS to studentClass)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var timerDisposable: CompositeDisposable

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var whatsAppSharing: WhatsAppSharing

    /**
     * Child fragments that use AndroidSupportInjection get their injection from this fragment's
     * injector.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so every @Inject field is set before onViewCreated uses
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_course, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without the bundle that newInstance
        // sets.
        val args = requireArguments()
        val source = args.getString(ARG_SOURCE).orEmpty()
        val adapter = WidgetAdapter(requireContext(), null, source)
        view.findViewById<RecyclerView>(R.id.rvWidgets).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        val viewModel = ViewModelProvider(this, viewModelFactory)[CourseViewModel::class.java]
        // These entries are written before fetchCourse is called, under the same keys as the
        // arguments. A later view on the same view model overwrites those two entries instead of
        // adding new ones.
        viewModel.getExtraParamsMap().apply {
            put(ARG_SOURCE, source)
            put(ARG_STUDENT_CLASS, args.getString(ARG_STUDENT_CLASS).orEmpty())
        }
        viewModel.getCourse().observe(viewLifecycleOwner, Observer {
            // A null list counts as empty. For example, 1 sticky widget, 5 widgets and null extras
            // give 6 widgets, with the sticky one first.
            when (it) {
                is Resource.Success -> adapter.replaceWidgets(
                    it.data.stickyWidgets.orEmpty() + it.data.widgets.orEmpty() + it.data.extraWidgets.orEmpty()
                )
                is Resource.Progress -> view.findViewById<View>(R.id.progressBar).visible(it.loading)
                else -> Unit
            }
        })
        // Asks for page 1 of the course named by the id argument, with the same source that the
        // adapter and the params map carry.
        viewModel.fetchCourse(args.getString(ARG_ID).orEmpty(), "", null, 1, source)
    }
}
