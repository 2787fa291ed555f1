package kotlinx.android.synthetic.main.widget_live_class_quiz.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_live_class_quiz, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.group: android.widget.TextView
    get() = syntheticView(R.id.group)

val View.mathViewQuestion: android.widget.TextView
    get() = syntheticView(R.id.mathViewQuestion)

val View.rvItems: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvItems)
