package kotlinx.android.synthetic.main.similar_playlist_item.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout similar_playlist_item, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.cardContainer: androidx.cardview.widget.CardView
    get() = syntheticView(R.id.cardContainer)

val View.dmathView: android.widget.TextView
    get() = syntheticView(R.id.dmathView)

val View.ivMatch: android.widget.ImageView
    get() = syntheticView(R.id.ivMatch)

val View.ivPlayVideo: android.widget.ImageView
    get() = syntheticView(R.id.ivPlayVideo)

val View.overflowMenuSimilar: android.widget.TextView
    get() = syntheticView(R.id.overflowMenuSimilar)

val View.overflowMenuSimilarView: View
    get() = syntheticView(R.id.overflowMenuSimilarView)
