package kotlinx.android.synthetic.main.item_ias_all_filters.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_ias_all_filters, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.filterHeading: android.widget.TextView
    get() = syntheticView(R.id.filterHeading)

val View.rvFilterValues: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvFilterValues)
