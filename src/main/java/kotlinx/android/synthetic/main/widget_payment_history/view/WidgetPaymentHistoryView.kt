package kotlinx.android.synthetic.main.widget_payment_history.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_payment_history, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.paymentHistoryTv: android.widget.TextView
    get() = syntheticView(R.id.paymentHistoryTv)

val View.purchasedDateTv: android.widget.TextView
    get() = syntheticView(R.id.purchasedDateTv)
