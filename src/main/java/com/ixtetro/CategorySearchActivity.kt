/*
 * Searches one course category's courses for typed text and shows the result. The category id
 * arrives through the extra that createIntent sets. Pressing the keyboard's search action hands
 * the field's text and that id to CategorySearchViewModel, and this screen observes that view
 * model's searchResult. Each successful result replaces the widgets in WidgetAdapter and sets the
 * server's no-result text, which shows only when the widget list is empty.
 */
package com.ixtetro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.Resource
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.widgetmanager.ui.WidgetAdapter
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The search of a course category (opened from the category page's search icon): the courses of the
 * category whose live classes match the text, drawn as the server's widgets, or the server's
 * no-result text.
 */
class CategorySearchActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deepLinkHandler: DeeplinkAction

    /**
     * Returned by androidInjector, so the activity's injectable children get their dependencies
     * through it.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // framework restores any fragments.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_search)
        // A missing extra becomes an empty id rather than null, and every search still sends it.
        val categoryId = intent.getStringExtra(KEY_CATEGORY_ID).orEmpty()
        val viewModel = ViewModelProvider(this, viewModelFactory).get(CategorySearchViewModel::class.java)
        val adapter = WidgetAdapter(this, null, "category_search")
        findViewById<RecyclerView>(R.id.searchResultList).adapter = adapter
        val noResult = findViewById<TextView>(R.id.noResultText)
        val field = findViewById<EditText>(R.id.etSearch)
        // Only the keyboard's search action runs a search and consumes the event. Other actions
        // return false and keep their default handling.
        field.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.search(field.text.toString(), categoryId)
                true
            } else false
        }
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        // Progress and failure resources are ignored here, so the list keeps the last successful
        // result. For example, a success with 0 widgets shows the server's no-result text, and one
        // with 3 widgets hides it.
        viewModel.searchResult.observe(this, Observer { resource ->
            if (resource is Resource.Success) {
                val widgets = resource.data.widgetsList
                adapter.replaceWidgets(widgets)
                noResult.text = resource.data.noResultText
                noResult.visibility = if (widgets.isEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    companion object {
        private const val KEY_CATEGORY_ID = "category_id"

        fun createIntent(context: Context, categoryId: String): Intent =
            Intent(context, CategorySearchActivity::class.java).putExtra(KEY_CATEGORY_ID, categoryId)
    }
}
