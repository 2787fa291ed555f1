package kotlinx.android.synthetic.main.fragment_topic_booster

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout fragment_topic_booster, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Fragment.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerView)

val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerView)
