package kotlinx.android.synthetic.main.item_plan_info.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_plan_info, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.layoutInfo: android.widget.FrameLayout
    get() = syntheticView(R.id.layoutInfo)

val View.textViewTopTitle: android.widget.TextView
    get() = syntheticView(R.id.textViewTopTitle)
