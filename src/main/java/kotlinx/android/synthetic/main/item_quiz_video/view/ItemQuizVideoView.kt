package kotlinx.android.synthetic.main.item_quiz_video.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_quiz_video, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.btnQuizVideo: android.widget.TextView
    get() = syntheticView(R.id.btnQuizVideo)

val View.cvThumbnailQuizVideo: android.widget.ImageView
    get() = syntheticView(R.id.cvThumbnailQuizVideo)

val View.headingIconQuizVideo: android.widget.ImageView
    get() = syntheticView(R.id.headingIconQuizVideo)

val View.headingQuizVideo: android.widget.TextView
    get() = syntheticView(R.id.headingQuizVideo)

val View.mathViewVideo: com.ixtetro.widgets.mathview.MathViewSimilar
    get() = syntheticView(R.id.mathViewVideo)

val View.overlayQuizVideo: android.widget.ImageView
    get() = syntheticView(R.id.overlayQuizVideo)

val View.parentQuizVideo: android.widget.FrameLayout
    get() = syntheticView(R.id.parentQuizVideo)

val View.skipVideo: android.widget.TextView
    get() = syntheticView(R.id.skipVideo)

val View.thumbnailQuizVideo: android.widget.ImageView
    get() = syntheticView(R.id.thumbnailQuizVideo)
