package kotlinx.android.synthetic.main.activity_timetable

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_timetable, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.ivBack: android.widget.ImageView
    get() = syntheticView(R.id.ivBack)

val Fragment.ivBack: android.widget.ImageView
    get() = syntheticView(R.id.ivBack)

val Activity.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Fragment.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Activity.rvWidgets: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvWidgets)

val Fragment.rvWidgets: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvWidgets)

val Activity.tvToolbarTitle: android.widget.TextView
    get() = syntheticView(R.id.tvToolbarTitle)

val Fragment.tvToolbarTitle: android.widget.TextView
    get() = syntheticView(R.id.tvToolbarTitle)
