package kotlinx.android.synthetic.main.item_live_class_quiz_options.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_live_class_quiz_options, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.layoutOption: android.widget.FrameLayout
    get() = syntheticView(R.id.layoutOption)

val View.mathViewQuizOptions: android.widget.TextView
    get() = syntheticView(R.id.mathViewQuizOptions)

val View.pollProgress: android.widget.ProgressBar
    get() = syntheticView(R.id.pollProgress)

val View.resultPercentageTv: android.widget.TextView
    get() = syntheticView(R.id.resultPercentageTv)
