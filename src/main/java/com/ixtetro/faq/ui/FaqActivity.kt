/*
 * Injects, inflates the layout, and wires the list and both LiveData observers before asking the
 * view model to load, so the results of that load reach views that already exist. The bucket comes
 * from the intent, falling back to "vip", and is used both for the load and for the page-open
 * analytics event. One message view serves both the empty state and the error state.
 */
package com.ixtetro.faq.ui

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.Resource
import com.ixtetro.faq.FaqViewModel
import com.ixtetro.setVisible
import com.ixtetro.ui.base.BaseActivity
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The questions students ask about their plan (from the drawer): the FAQ widgets of the asked
 * bucket, under the header the server sends.
 */
class FaqActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferences: AnalyticsPublisher

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)
        // The view model is scoped to this activity and survives rotation, but onCreate runs again
        // on recreation, so loadFaqData and the analytics event repeat.
        val viewModel = ViewModelProvider(this, viewModelFactory)[FaqViewModel::class.java]
        val title = findViewById<TextView>(R.id.textViewFaqTitle)
        val progress = findViewById<ProgressBar>(R.id.progressBarFaq)
        val message = findViewById<TextView>(R.id.textViewFaqMessage)
        val adapter = WidgetAdapter(this, null, "faq")
        findViewById<RecyclerView>(R.id.recyclerViewFaq).apply {
            layoutManager = LinearLayoutManager(this@FaqActivity)
            this.adapter = adapter
        }

        // The header arrives as a one-shot event: content that was already handled yields null. A
        // blank header also leaves the title as it is.
        viewModel.headerLiveData.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.takeIf { it.isNotBlank() }?.let { title.text = it }
        })
        // Progress shows or hides the bar by its flag. Success replaces the list. Any of the three
        // error kinds shows the error text and leaves the list unchanged.
        viewModel.widgetsLiveData.observe(this, Observer {
            when (it) {
                is Resource.Progress -> progress.setVisible(it.loading)
                is Resource.Success -> {
                    progress.setVisible(false)
                    // Clearing first means a repeated Success replaces the rows instead of adding
                    // to them.
                    adapter.clearWidgets()
                    adapter.addWidgets(it.data)
                    // The text is set on every Success because an earlier error may have left the
                    // error text in this shared view.
                    message.text = getString(R.string.faq_empty)
                    message.setVisible(it.data.isEmpty())
                }
                is Resource.Failure, is Resource.ApiError, is Resource.BadRequest -> {
                    message.text = getString(R.string.somethingWentWrong)
                    message.setVisible(true)
                }
            }
        })

        // A missing bucket extra gives "vip"; a missing priority gives an empty string.
        val bucket = intent.getStringExtra(EXTRA_BUCKET) ?: DEFAULT_BUCKET
        viewModel.loadFaqData(bucket, intent.getStringExtra(EXTRA_PRIORITY).orEmpty())
        // The event reports the bucket actually loaded, including the default.
        appPreferences.publishEvent(AnalyticsEvent("faq_page_open", hashMapOf("bucket" to bucket)))
    }

    companion object {
        const val EXTRA_BUCKET = "bucket"
        const val EXTRA_PRIORITY = "priority"
        private const val DEFAULT_BUCKET = "vip"
    }
}
