package kotlinx.android.synthetic.main.activity_bounty_qna

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_bounty_qna, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.progressBarCenter: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBarCenter)

val Fragment.progressBarCenter: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBarCenter)

val Activity.progressBarPagination: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBarPagination)

val Fragment.progressBarPagination: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBarPagination)

val Activity.recyclerViewListing: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerViewListing)

val Fragment.recyclerViewListing: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerViewListing)
