package kotlinx.android.synthetic.main.widget_payment_card.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_payment_card, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.paymentButton: android.widget.TextView
    get() = syntheticView(R.id.paymentButton)

val View.paymentTitle: android.widget.TextView
    get() = syntheticView(R.id.paymentTitle)

val View.paymentTitle2: android.widget.TextView
    get() = syntheticView(R.id.paymentTitle2)
