package kotlinx.android.synthetic.main.widget_promo_list.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_promo_list, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.circleIndicator: me.relex.circleindicator.CircleIndicator2
    get() = syntheticView(R.id.circleIndicator)

val View.rvItems: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvItems)
