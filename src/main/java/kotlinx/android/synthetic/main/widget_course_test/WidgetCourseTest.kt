/*
 * Declares the views of layout widget_course_test twice, once on Activity and once on Fragment, so
 * screens of either kind can read them by id. Each pair calls syntheticView with the same R.id and
 * declared type, and each read repeats the lookup, since no getter stores its result.
 */
package kotlinx.android.synthetic.main.widget_course_test

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_course_test, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.imageViewTest: android.widget.ImageView
    get() = syntheticView(R.id.imageViewTest)

/**
 * This mirrors the Activity property above, so keep the id and type of each pair the same;
 * otherwise an Activity and a Fragment showing this layout would get different views.
 */
val Fragment.imageViewTest: android.widget.ImageView
    get() = syntheticView(R.id.imageViewTest)

val Activity.textViewSubtitle: android.widget.TextView
    get() = syntheticView(R.id.textViewSubtitle)

val Fragment.textViewSubtitle: android.widget.TextView
    get() = syntheticView(R.id.textViewSubtitle)

val Activity.textViewTitle: android.widget.TextView
    get() = syntheticView(R.id.textViewTitle)

val Fragment.textViewTitle: android.widget.TextView
    get() = syntheticView(R.id.textViewTitle)

val Activity.tvContinue: android.widget.TextView
    get() = syntheticView(R.id.tvContinue)

val Fragment.tvContinue: android.widget.TextView
    get() = syntheticView(R.id.tvContinue)

val Activity.tvDate: android.widget.TextView
    get() = syntheticView(R.id.tvDate)

val Fragment.tvDate: android.widget.TextView
    get() = syntheticView(R.id.tvDate)

val Activity.tvDuration: android.widget.TextView
    get() = syntheticView(R.id.tvDuration)

val Fragment.tvDuration: android.widget.TextView
    get() = syntheticView(R.id.tvDuration)
