package kotlinx.android.synthetic.main.item_promo.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_promo, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.ivBanner: android.widget.ImageView
    get() = syntheticView(R.id.ivBanner)
