package kotlinx.android.synthetic.main.dialog_schedule_live_confirmation.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout dialog_schedule_live_confirmation, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.btnClose: android.widget.Button
    get() = syntheticView(R.id.btnClose)

val View.btnDone: android.widget.Button
    get() = syntheticView(R.id.btnDone)

val View.ivLivePostImage: android.widget.ImageView
    get() = syntheticView(R.id.ivLivePostImage)

val View.tvCost: android.widget.TextView
    get() = syntheticView(R.id.tvCost)

val View.tvDescription: android.widget.TextView
    get() = syntheticView(R.id.tvDescription)

val View.tvTime: android.widget.TextView
    get() = syntheticView(R.id.tvTime)

val View.tvTopic: android.widget.TextView
    get() = syntheticView(R.id.tvTopic)
