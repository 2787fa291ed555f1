/*
 * Shows a course's timetable as a list of widgets. onCreate injects dependencies and gets a
 * CourseViewModel. It subscribes to the timetable LiveData, sets up the list and back button, and
 * then asks for the timetable by course id and the student's class. Each Resource state becomes
 * one UI action: success fills the list and title, progress toggles the spinner, and failure, bad
 * request and API error show toasts. The class also implements HasAndroidInjector, which hands out
 * the injected dispatcher.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.course.ui.viewmodel.CourseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.ApiTimetableData
import com.ixtetro.utils.StudentPrefs
import com.ixtetro.utils.ToastHelper
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_timetable.*

class TimetableActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CourseViewModel

    private lateinit var adapter: WidgetAdapter

    private var courseId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set by the time the view
        // model is created.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_timetable)
        // The provider is scoped to this activity, so the same view model instance comes back
        // after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CourseViewModel::class.java)

        // The observer uses adapter, which is assigned only in setupRecyclerView below. LiveData
        // delivers nothing until the activity is started, after onCreate returns, so adapter is
        // set by then.
        observeViewModel()
        setupRecyclerView()
        setupBackButton()

        // Without a "course_id" extra (the home tab's timetable option) the id is empty: the
        // student's own course.
        courseId = intent.getStringExtra("course_id") ?: ""
        // This runs on every onCreate, including after recreation, so each new instance asks for
        // the timetable again.
        viewModel.loadTimetable(courseId, StudentPrefs.getStudentClass())

    }

    private fun setupBackButton() {
        ivBack.setOnClickListener { super.onBackPressed() }
    }

    private fun showOfflineMessage() {
        ToastHelper.showGenericError(this)
    }

    private fun showError(e: Throwable) {
        AppUtils.showErrorToast(this, e)
    }

    private fun bindTimetable(data: ApiTimetableData){
        // The adapter's widget list is swapped for the widgets from the response.
        adapter.replaceWidgets(data.widgets)
        tvToolbarTitle.text = data.title
    }

    private fun observeViewModel() {
        // The observation is bound to this activity's lifecycle and ends when it is destroyed.
        viewModel.timetable.observe(this, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    bindTimetable(resource.data)
                }
                is Resource.Failure -> {
                    showOfflineMessage()
                }
                is Resource.BadRequest -> {
                    // A bad request shows the same generic toast as a failure, because
                    // showEmptyMessage and showOfflineMessage make the same call.
                    showEmptyMessage()
                }
                is Resource.ApiError -> {
                    showError(resource.error)
                }
                is Resource.Progress -> {
                    setLoading(resource.loading)
                }
            }
        })
    }

    private fun setupRecyclerView() {
        adapter = WidgetAdapter(this)

        rvWidgets.layoutManager = LinearLayoutManager(this)
        rvWidgets.adapter = adapter
    }

    private fun showEmptyMessage() {
        ToastHelper.showGenericError(this)
    }

    private fun setLoading(isLoading: Boolean) {
        // The progress bar is shown while loading is true and hidden when it is false.
        AppUtils.setVisible(progressBar, isLoading)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    companion object TimetableLauncher {

        /**
         * The id is stored under "course_id", the key onCreate reads back.
         */
        fun createIntent(context: Context, courseId: String): Intent {
            val intent = Intent(context, TimetableActivity::class.java)
            intent.putExtra("course_id", courseId)
            return intent
        }
    }
}
