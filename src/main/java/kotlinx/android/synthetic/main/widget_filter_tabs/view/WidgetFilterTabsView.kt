package kotlinx.android.synthetic.main.widget_filter_tabs.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_filter_tabs, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.rvFilters: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvFilters)
