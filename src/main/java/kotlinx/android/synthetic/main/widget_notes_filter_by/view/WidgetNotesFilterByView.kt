package kotlinx.android.synthetic.main.widget_notes_filter_by.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_notes_filter_by, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.tvFilterBy: android.widget.TextView
    get() = syntheticView(R.id.tvFilterBy)

val View.tvFilterByItem: android.widget.TextView
    get() = syntheticView(R.id.tvFilterByItem)
