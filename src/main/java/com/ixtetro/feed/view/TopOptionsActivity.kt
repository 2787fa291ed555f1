/*
 * Lists TopOptionWidgetItem entries passed in by the caller. createIntent stores the list as a
 * parcelable extra under "top_options". onCreate reads it back and calls setupRecyclerView, which
 * attaches the adapter and spacing, then hands the list to the adapter. The back image closes the
 * screen.
 */
package com.ixtetro.feed.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.data.remote.models.feed.TopOptionWidgetItem
import com.ixtetro.ui.base.BaseActivity
import com.ixtetro.widgets.AutofitRecyclerView
import com.ixtetro.widgets.decoration.SpacingItemDecoration
import dagger.android.AndroidInjection

class TopOptionsActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context, optionList: ArrayList<TopOptionWidgetItem>): Intent {
            return Intent(context, TopOptionsActivity::class.java).apply {
                putExtra("top_options", optionList)
            }
        }
    }

    /**
     * This stays null when the intent carries no "top_options" list.
     */
    private var options: ArrayList<TopOptionWidgetItem>? = null
    private val adapter: TopOptionsAdapter by lazy {
        TopOptionsAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_options)
        // The key must match the one written in createIntent.
        options = intent.getParcelableArrayListExtra("top_options")
        setupRecyclerView()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        // When options is null the RecyclerView gets no adapter, no decoration and no data.
        options?.also { list ->
            findViewById<RecyclerView>(R.id.rvTopOptions).also { rv ->
                rv.adapter = adapter
                // This runs only from onCreate, so the spacing decoration is added once per
                // activity instance.
                findViewById<AutofitRecyclerView>(R.id.rvTopOptions).addItemDecoration(
                    SpacingItemDecoration(
                        10,
                        AppUtils.dpToPx(10),
                        10, 10
                    )
                )
            }
            // The list is handed over after the adapter is attached, so the rows fill the view
            // already set up.
            adapter.updateList(list)
        }
    }

}
