package kotlinx.android.synthetic.main.widget_course_progress.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_course_progress, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.cardSubtitle: android.widget.TextView
    get() = syntheticView(R.id.cardSubtitle)

val View.cardTitle: android.widget.TextView
    get() = syntheticView(R.id.cardTitle)

val View.courseProgress: android.widget.ProgressBar
    get() = syntheticView(R.id.courseProgress)

val View.myScoreTv: android.widget.TextView
    get() = syntheticView(R.id.myScoreTv)

val View.othersProgress: android.widget.ProgressBar
    get() = syntheticView(R.id.othersProgress)

val View.othersScoreTv: android.widget.TextView
    get() = syntheticView(R.id.othersScoreTv)

val View.titleTv: android.widget.TextView
    get() = syntheticView(R.id.titleTv)
