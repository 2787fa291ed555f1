/*
 * Shows one list row per course from the mock tests request, with a progress bar while it loads
 * and a message when there are no courses or the request fails. A single observer drives all three
 * views from the request's Resource states.
 */
package com.ixtetro.ui.mockTest

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.Resource
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The courses that have active mock tests (MockTestAdapter, a row per course with its tests).
 */
class MockTestActivity : AppCompatActivity(), HasAndroidInjector {

    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the factory is set before it is read. The !!
        // below throws if injection left it null.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mock_test_list)
        val presenter = ViewModelProvider(this, viewModelFactory!!).get(MockTestPresenter::class.java)
        val adapter = MockTestAdapter(this)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_mock_tests)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        val progress = findViewById<ProgressBar>(R.id.progress_bar)
        val message = findViewById<TextView>(R.id.tv_message)
        presenter.getMockTests().observe(this, Observer {
            when (it) {
                is Resource.Progress -> progress.visibility = if (it.loading) View.VISIBLE else View.GONE
                is Resource.Success -> {
                    progress.visibility = View.GONE
                    // The response wraps the course list, which may be null or hold null entries;
                    // both are dropped, so a null list shows the empty message.
                    val courses = it.data.data.orEmpty().filterNotNull()
                    adapter.setItems(courses)
                    message.visibility = if (courses.isEmpty()) View.VISIBLE else View.GONE
                    // The text is set on every Success, but the message is only visible when no
                    // course is left.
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

    override fun androidInjector(): AndroidInjector<Any>? = androidInjector
}
