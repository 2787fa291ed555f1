package kotlinx.android.synthetic.main.activity_my_plan

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_my_plan, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.imageViewBack: android.widget.ImageView
    get() = syntheticView(R.id.imageViewBack)

val Fragment.imageViewBack: android.widget.ImageView
    get() = syntheticView(R.id.imageViewBack)

val Activity.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Fragment.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerView)

val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerView)
