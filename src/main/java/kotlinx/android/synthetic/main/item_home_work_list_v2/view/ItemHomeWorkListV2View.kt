package kotlinx.android.synthetic.main.item_home_work_list_v2.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_home_work_list_v2, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.card: com.google.android.material.card.MaterialCardView
    get() = syntheticView(R.id.card)

val View.ivStatus: android.widget.ImageView
    get() = syntheticView(R.id.ivStatus)

val View.tvDueDate: android.widget.TextView
    get() = syntheticView(R.id.tvDueDate)

val View.tvLectureName: android.widget.TextView
    get() = syntheticView(R.id.tvLectureName)

val View.tvQuestionsCount: android.widget.TextView
    get() = syntheticView(R.id.tvQuestionsCount)

val View.tvStatus: android.widget.TextView
    get() = syntheticView(R.id.tvStatus)

val View.tvSubjectName: android.widget.TextView
    get() = syntheticView(R.id.tvSubjectName)
