package kotlinx.android.synthetic.main.widget_plan_info.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_plan_info, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerView)
