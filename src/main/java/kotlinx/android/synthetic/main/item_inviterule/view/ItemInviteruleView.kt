package kotlinx.android.synthetic.main.item_inviterule.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_inviterule, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

// The code that imports this package uses none of its views.
