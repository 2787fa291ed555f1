package kotlinx.android.synthetic.main.widget_bounty.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_bounty, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.textViewBountyTimer: android.widget.TextView
    get() = syntheticView(R.id.textViewBountyTimer)
