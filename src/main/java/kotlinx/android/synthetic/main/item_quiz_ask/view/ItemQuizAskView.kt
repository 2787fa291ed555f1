/*
 * Exposes the views of layout item_quiz_ask as extension properties on any View that holds that
 * layout. Each getter has no backing field, so every read calls syntheticView again with the R.id
 * of the same name and returns the widget typed as declared.
 */
package kotlinx.android.synthetic.main.item_quiz_ask.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_quiz_ask, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.btnQuizAsk: android.widget.TextView
    get() = syntheticView(R.id.btnQuizAsk)

val View.headingIconQuizAsk: android.widget.ImageView
    get() = syntheticView(R.id.headingIconQuizAsk)

val View.headingQuizAsk: android.widget.TextView
    get() = syntheticView(R.id.headingQuizAsk)

val View.ivAsk2: android.widget.ImageView
    get() = syntheticView(R.id.ivAsk2)

val View.ivAsk2Left: android.widget.ImageView
    get() = syntheticView(R.id.ivAsk2Left)

val View.ivAsk3: android.widget.ImageView
    get() = syntheticView(R.id.ivAsk3)

val View.ivAsk3Left: android.widget.ImageView
    get() = syntheticView(R.id.ivAsk3Left)

val View.ivAskMiddle: android.widget.ImageView
    get() = syntheticView(R.id.ivAskMiddle)

/**
 * Keep this type in step with the widget class rootAsk has in the layout, since callers use the
 * result as a FrameLayout.
 */
val View.rootAsk: android.widget.FrameLayout
    get() = syntheticView(R.id.rootAsk)

val View.skipQuizAsk: android.widget.TextView
    get() = syntheticView(R.id.skipQuizAsk)

val View.subtitleQuizAsk: android.widget.TextView
    get() = syntheticView(R.id.subtitleQuizAsk)

val View.titleQuizAsk: android.widget.TextView
    get() = syntheticView(R.id.titleQuizAsk)
