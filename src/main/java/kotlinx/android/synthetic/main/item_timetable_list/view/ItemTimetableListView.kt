package kotlinx.android.synthetic.main.item_timetable_list.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_timetable_list, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.timetableImage: android.widget.ImageView
    get() = syntheticView(R.id.timetableImage)
