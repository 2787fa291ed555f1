package kotlinx.android.synthetic.main.items_toppers_speak.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout items_toppers_speak, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.imageViewCircular: android.widget.ImageView
    get() = syntheticView(R.id.imageViewCircular)

val View.rvItems: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvItems)

val View.textViewTitle: android.widget.TextView
    get() = syntheticView(R.id.textViewTitle)

val View.textViewTitleThree: android.widget.TextView
    get() = syntheticView(R.id.textViewTitleThree)

val View.textViewTitleTwo: android.widget.TextView
    get() = syntheticView(R.id.textViewTitleTwo)

val View.tvTitle: android.widget.TextView
    get() = syntheticView(R.id.tvTitle)
