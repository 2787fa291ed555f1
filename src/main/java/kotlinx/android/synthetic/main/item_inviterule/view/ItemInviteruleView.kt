package kotlinx.android.synthetic.main.item_inviterule.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_inviterule, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.badgeImage: android.widget.ImageView
    get() = syntheticView(R.id.badgeImage)

val View.description: android.widget.TextView
    get() = syntheticView(R.id.description)

val View.index: android.widget.TextView
    get() = syntheticView(R.id.index)
