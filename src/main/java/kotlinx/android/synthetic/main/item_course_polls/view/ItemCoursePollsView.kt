package kotlinx.android.synthetic.main.item_course_polls.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_course_polls, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.mathViewQuestion: android.widget.TextView
    get() = syntheticView(R.id.mathViewQuestion)

val View.rvItems: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvItems)
