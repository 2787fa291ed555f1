package kotlinx.android.synthetic.main.widget_timetable.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_timetable, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.rvTimetable: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvTimetable)
