package kotlinx.android.synthetic.main.layout_footer_microconcept.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout layout_footer_microconcept, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.textViewMore: android.widget.TextView
    get() = syntheticView(R.id.textViewMore)
