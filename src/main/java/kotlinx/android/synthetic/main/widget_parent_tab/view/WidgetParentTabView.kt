package kotlinx.android.synthetic.main.widget_parent_tab.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_parent_tab, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerView)

val View.tabLayout: com.google.android.material.tabs.TabLayout
    get() = syntheticView(R.id.tabLayout)

val View.textViewTitleMain: android.widget.TextView
    get() = syntheticView(R.id.textViewTitleMain)

val View.textViewViewAll: android.widget.TextView
    get() = syntheticView(R.id.textViewViewAll)

val View.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)
