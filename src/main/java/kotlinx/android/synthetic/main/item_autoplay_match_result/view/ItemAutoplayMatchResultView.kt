package kotlinx.android.synthetic.main.item_autoplay_match_result.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_autoplay_match_result, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.clickHelperView: View
    get() = syntheticView(R.id.clickHelperView)

val View.dmathView: android.widget.TextView
    get() = syntheticView(R.id.dmathView)

val View.ivMatch: android.widget.ImageView
    get() = syntheticView(R.id.ivMatch)

val View.mathView: android.webkit.WebView
    get() = syntheticView(R.id.mathView)

val View.tvVolume: android.widget.TextView
    get() = syntheticView(R.id.tvVolume)
