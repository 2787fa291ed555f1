package kotlinx.android.synthetic.main.image_text_view.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout image_text_view, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.imageView: android.widget.ImageView
    get() = syntheticView(R.id.imageView)

val View.textView: android.widget.TextView
    get() = syntheticView(R.id.textView)
