package com.ixtetro.ui.mockTest

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
 * through MockTestViewModel and shows whether the test can be started.
 */
class MockTestSubscriptionActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mock_test_subscription)
        val testId = intent.getIntExtra(TEST_ID, 0)
        findViewById<TextView>(R.id.textViewTitle).text = getString(R.string.mock_test_subscription_title, testId)
        val status = findViewById<TextView>(R.id.textViewStatus)
        status.setText(R.string.mock_test_rules_loading)
        val viewModel = ViewModelProvider(this, viewModelFactory)[MockTestViewModel::class.java]
        viewModel.fetchRules(testId).observe(this) { resource ->
            when (resource) {
                is Resource.Success -> status.setText(R.string.mock_test_rules_ready)
                is Resource.Progress -> {}
                else -> status.setText(R.string.somethingWentWrong)
            }
        }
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
