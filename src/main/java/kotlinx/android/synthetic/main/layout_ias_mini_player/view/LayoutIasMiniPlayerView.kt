package kotlinx.android.synthetic.main.layout_ias_mini_player.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout layout_ias_mini_player, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.btnClose: android.widget.Button
    get() = syntheticView(R.id.btnClose)

val View.container: android.widget.FrameLayout
    get() = syntheticView(R.id.container)

val View.thumb: android.widget.ImageView
    get() = syntheticView(R.id.thumb)

val View.tvDesc: android.widget.TextView
    get() = syntheticView(R.id.tvDesc)

val View.tvTitle: android.widget.TextView
    get() = syntheticView(R.id.tvTitle)

val View.progress: android.widget.ProgressBar
    get() = syntheticView(R.id.progress)
