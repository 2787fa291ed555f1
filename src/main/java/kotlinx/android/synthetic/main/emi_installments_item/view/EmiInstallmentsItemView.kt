package kotlinx.android.synthetic.main.emi_installments_item.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout emi_installments_item, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.imgCheck: android.widget.ImageView
    get() = syntheticView(R.id.imgCheck)

val View.tvInstallment: android.widget.TextView
    get() = syntheticView(R.id.tvInstallment)

val View.tvdate: android.widget.TextView
    get() = syntheticView(R.id.tvdate)
