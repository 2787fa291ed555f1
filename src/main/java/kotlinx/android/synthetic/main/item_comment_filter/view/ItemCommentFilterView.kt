package kotlinx.android.synthetic.main.item_comment_filter.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_comment_filter, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.textView: android.widget.TextView
    get() = syntheticView(R.id.textView)
