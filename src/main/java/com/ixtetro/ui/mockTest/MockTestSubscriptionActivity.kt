package com.ixtetro.ui.mockTest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.data.Resource
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The screen of one mock test (opened from the course test widget): it loads the test's rules
 * through MockTestViewModel and shows them; its start subscribes to the test, found among the
 * active tests as the list finds it, and opens its syllabus, from where the student attempts it.
 */
class MockTestSubscriptionActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    /** A start under way (from its tap until it opens a screen or says why not): further taps wait for it. */
    private var starting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mock_test_subscription)
        val testId = intent.getIntExtra(TEST_ID, 0)
        val title = findViewById<TextView>(R.id.textViewTitle)
        title.text = getString(R.string.mock_test_subscription_title, testId)
        val status = findViewById<TextView>(R.id.textViewStatus)
        status.setText(R.string.mock_test_rules_loading)
        val start = findViewById<Button>(R.id.buttonStart)
        start.setOnClickListener { if (!starting) startTest(testId, status) }
        val viewModel = ViewModelProvider(this, viewModelFactory)[MockTestViewModel::class.java]
        viewModel.fetchRules(testId).observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    resource.data.data.title?.let { title.text = it }
                    status.text = resource.data.data.rules.orEmpty().joinToString("\n")
                    start.visibility = View.VISIBLE
                }
                is Resource.Progress -> {}
                else -> status.setText(R.string.somethingWentWrong)
            }
        }
    }

    /** The test, found among the active tests as the list finds it, is opened as a tap on its row opens it. */
    private fun startTest(testId: Int, status: TextView) {
        val provider = ViewModelProvider(this, viewModelFactory)
        val presenter = provider[MockTestPresenter::class.java]
        starting = true
        val mockTests = presenter.getMockTests()
        mockTests.observe(this) { tests ->
            if (tests is Resource.Progress) return@observe
            mockTests.removeObservers(this)
            val course = (tests as? Resource.Success)?.data?.data.orEmpty().filterNotNull()
                .firstOrNull { course -> course.tests.orEmpty().any { it.testId == testId } }
            val test = course?.tests?.first { it.testId == testId } ?: return@observe status.setText(R.string.somethingWentWrong).also { starting = false }
            openTest(presenter, provider[MockTestViewModel::class.java], test, course.course.orEmpty()) {
                status.text = it
                starting = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        starting = false
    }

    companion object {
        private const val TEST_ID = "test_id"
        private const val IS_FROM_LIBRARY = "is_from_library"

        fun getStartIntent(context: Context, testId: Int, isFromLibrary: Boolean): Intent =
            Intent(context, MockTestSubscriptionActivity::class.java)
                .putExtra(TEST_ID, testId)
                .putExtra(IS_FROM_LIBRARY, isFromLibrary)
    }
}
