package kotlinx.android.synthetic.main.item_subtopic_microconcept.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_subtopic_microconcept, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.mathView: com.ixtetro.widgets.mathview.MathView
    get() = syntheticView(R.id.mathView)

val View.root: android.widget.FrameLayout
    get() = syntheticView(R.id.root)

val View.tvMicroconcept: android.widget.TextView
    get() = syntheticView(R.id.tvMicroconcept)
