package kotlinx.android.synthetic.main.item_course_feature.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_course_feature, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.textViewSubTitle: android.widget.TextView
    get() = syntheticView(R.id.textViewSubTitle)

val View.textViewTitle: android.widget.TextView
    get() = syntheticView(R.id.textViewTitle)
