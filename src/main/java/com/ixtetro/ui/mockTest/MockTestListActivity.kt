/*
 * Lists every test of every course flat in one list, keeping a parallel list of course names so
 * that a tapped row knows its course. Row taps go to openTest, which is shared with the test's own
 * page and picks what a tap does from the test's time window: a message, the result, or a
 * subscription that opens the syllabus. The list is loaded once, from onCreate, through the
 * presenter's mock tests request.
 */
package com.ixtetro.ui.mockTest

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.Resource
import com.ixtetro.data.remote.models.TestDetails
import com.instacart.library.truetime.TrueTime
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Calendar

/**
 * The active mock tests (MockTestScreen). A tap on an ongoing test subscribes to it and opens its
 * syllabus, from where the student starts the attempt; an upcoming test only says so; a test that is over opens the result of the student's
 * attempt, if there was one.
 */
class MockTestListActivity : AppCompatActivity(), HasAndroidInjector {

    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    private lateinit var presenter: MockTestPresenter
    private lateinit var mockTestViewModel: MockTestViewModel
    private lateinit var adapter: MockTestListAdapter

    /** The course of each test row, in row order. */
    private val courses = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mock_test_list)
        val provider = ViewModelProvider(this, viewModelFactory!!)
        presenter = provider.get(MockTestPresenter::class.java)
        mockTestViewModel = provider.get(MockTestViewModel::class.java)
        adapter = MockTestListAdapter(this)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_mock_tests)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Click listeners are attached as row views come on screen and removed as they leave, so a
        // recycled view resolves its own current adapter position at tap time.
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener {
                    val position = recyclerView.getChildAdapterPosition(view)
                    // NO_POSITION comes back while a row is being removed or before layout catches
                    // up. The same position indexes both adapter.items and courses, which the
                    // Success branch below fills in step.
                    if (position != RecyclerView.NO_POSITION) onTestSelected(adapter.items[position], courses[position])
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                view.setOnClickListener(null)
            }
        })
        loadTests()
    }

    private fun loadTests() {
        val progress = findViewById<ProgressBar>(R.id.progress_bar)
        val message = findViewById<TextView>(R.id.tv_message)
        presenter.getMockTests().observe(this, Observer {
            when (it) {
                is Resource.Progress -> progress.visibility = if (it.loading) View.VISIBLE else View.GONE
                is Resource.Success -> {
                    progress.visibility = View.GONE
                    val tests = ArrayList<TestDetails>()
                    // Cleared before refilling, so a second Success does not leave stale names out
                    // of step with the rows.
                    courses.clear()
                    // Flattens courses into rows. For course A with two tests and course B with
                    // one, tests become [a1, a2, b1] and courses [A, A, B], so row 2 is b1 of B. A
                    // course with no test list adds no rows.
                    it.data.data.orEmpty().filterNotNull().forEach { course ->
                        course.tests.orEmpty().forEach { test ->
                            tests.add(test)
                            courses.add(course.course.orEmpty())
                        }
                    }
                    adapter.updateData(tests)
                    message.visibility = if (tests.isEmpty()) View.VISIBLE else View.GONE
                    message.text = getString(R.string.no_mock_tests)
                }
                else -> {
                    progress.visibility = View.GONE
                    message.visibility = View.VISIBLE
                    message.text = getString(R.string.somethingWentWrong)
                }
            }
        })
    }

    private fun onTestSelected(test: TestDetails, course: String) =
        openTest(presenter, mockTestViewModel, test, course) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }

    override fun androidInjector(): AndroidInjector<Any>? = androidInjector
}

/**
 * A test chosen (a row of the list, or the start on the test's own page): an ongoing test is subscribed to and its
 * syllabus opens; a test that is over opens the student's result, if they attempted it; else [say] tells why not.
 */
internal fun AppCompatActivity.openTest(presenter: MockTestPresenter, viewModel: MockTestViewModel, test: TestDetails,
                                        course: String, say: (String) -> Unit) {
    // TrueTime's network-based time is used once it has been initialized; until then the device
    // clock decides the status.
    val now = if (TrueTime.isInitialized()) TrueTime.now() else Calendar.getInstance().time
    val status = viewModel.getTestStatus(test.publishTime, test.unpublishTime, now)
    // Branch order matters. An upcoming test only shows a message, and a test that is over opens
    // its result only when it has a subscription id. canAttempt counts as allowed unless it is
    // exactly false, and only after all of these checks is the test subscribed.
    when {
        status == "test_upcoming" -> say(getString(R.string.upcoming_text))
        status == "test_over" && test.testSubscriptionId != null ->
            startActivity(MockTestSectionActivity.createIntent(this, test, status, test.testSubscriptionId))
        status == "test_over" -> say(getString(R.string.string_mock_test_over))
        test.canAttempt == false -> say(test.canAttemptPromptMessage.orEmpty())
        else -> presenter.subscribeTest(test.testId ?: 0, course, test.title.orEmpty()).observe(this, Observer {
            // Each tap makes a fresh subscribe call and adds a new observer, and a missing testId
            // is sent as 0. On success the syllabus opens with the subscription id taken from the
            // response.
            when (it) {
                is Resource.Success -> startActivity(MockTestSyllabusActivity.createIntent(this, test, status,
                    it.data.data.testSubscriptionId, getString(R.string.mock_test_syllabus_title)))
                is Resource.Progress -> Unit
                else -> say(getString(R.string.somethingWentWrong))
            }
        })
    }
}
