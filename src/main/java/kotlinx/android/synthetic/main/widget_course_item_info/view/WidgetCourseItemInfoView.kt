package kotlinx.android.synthetic.main.widget_course_item_info.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_course_item_info, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.ivRating: android.widget.ImageView
    get() = syntheticView(R.id.ivRating)

val View.textViewAmountStartingAt: android.widget.TextView
    get() = syntheticView(R.id.textViewAmountStartingAt)

val View.textViewAmountStartingAtHi: android.widget.TextView
    get() = syntheticView(R.id.textViewAmountStartingAtHi)

val View.textViewAmountStrikeThrough: android.widget.TextView
    get() = syntheticView(R.id.textViewAmountStrikeThrough)

val View.textViewAmountToPay: android.widget.TextView
    get() = syntheticView(R.id.textViewAmountToPay)

val View.textViewTitleMain: android.widget.TextView
    get() = syntheticView(R.id.textViewTitleMain)

val View.tvDuration: android.widget.TextView
    get() = syntheticView(R.id.tvDuration)

val View.tvRating: android.widget.TextView
    get() = syntheticView(R.id.tvRating)

val View.tvTag: android.widget.TextView
    get() = syntheticView(R.id.tvTag)
