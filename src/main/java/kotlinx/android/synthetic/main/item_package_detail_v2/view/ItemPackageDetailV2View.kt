package kotlinx.android.synthetic.main.item_package_detail_v2.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_package_detail_v2, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.textViewTitleOne: android.widget.TextView
    get() = syntheticView(R.id.textViewTitleOne)

val View.textViewTitleTwo: android.widget.TextView
    get() = syntheticView(R.id.textViewTitleTwo)

val View.tvBestSeller: android.widget.TextView
    get() = syntheticView(R.id.tvBestSeller)

val View.tvNewPrice: android.widget.TextView
    get() = syntheticView(R.id.tvNewPrice)

val View.tvOldPrice: android.widget.TextView
    get() = syntheticView(R.id.tvOldPrice)

val View.viewBestSeller: View
    get() = syntheticView(R.id.viewBestSeller)
