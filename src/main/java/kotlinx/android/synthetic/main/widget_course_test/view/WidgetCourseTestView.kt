package kotlinx.android.synthetic.main.widget_course_test.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_course_test, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.imageViewTest: android.widget.ImageView
    get() = syntheticView(R.id.imageViewTest)

val View.textViewSubtitle: android.widget.TextView
    get() = syntheticView(R.id.textViewSubtitle)

val View.textViewTitle: android.widget.TextView
    get() = syntheticView(R.id.textViewTitle)

val View.tvContinue: android.widget.TextView
    get() = syntheticView(R.id.tvContinue)

val View.tvDate: android.widget.TextView
    get() = syntheticView(R.id.tvDate)

val View.tvDuration: android.widget.TextView
    get() = syntheticView(R.id.tvDuration)
