package kotlinx.android.synthetic.main.widget_parent_course.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_parent_course, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.bottomLine: View
    get() = syntheticView(R.id.bottomLine)

val View.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerView)

val View.textViewTitleMain: android.widget.TextView
    get() = syntheticView(R.id.textViewTitleMain)

val View.textViewViewAll: android.widget.TextView
    get() = syntheticView(R.id.textViewViewAll)

val View.tvBottomText: android.widget.TextView
    get() = syntheticView(R.id.tvBottomText)
