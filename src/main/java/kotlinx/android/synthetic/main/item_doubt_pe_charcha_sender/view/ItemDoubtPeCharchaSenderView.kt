package kotlinx.android.synthetic.main.item_doubt_pe_charcha_sender.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_doubt_pe_charcha_sender, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.ivAttachment: android.widget.ImageView
    get() = syntheticView(R.id.ivAttachment)

val View.ivPlay: android.widget.ImageView
    get() = syntheticView(R.id.ivPlay)

val View.tvMessage: android.widget.TextView
    get() = syntheticView(R.id.tvMessage)

val View.userImage: android.widget.ImageView
    get() = syntheticView(R.id.userImage)
