package kotlinx.android.synthetic.main.widget_rankers_classes.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_rankers_classes, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.rvRankersClasses: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvRankersClasses)

val View.tvTitle: android.widget.TextView
    get() = syntheticView(R.id.tvTitle)
