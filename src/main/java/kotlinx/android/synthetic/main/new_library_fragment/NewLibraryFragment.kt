package kotlinx.android.synthetic.main.new_library_fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout new_library_fragment, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.libraryHomeList: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.libraryHomeList)

val Fragment.libraryHomeList: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.libraryHomeList)

val Activity.progressBarCenter: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBarCenter)

val Fragment.progressBarCenter: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBarCenter)

val Activity.shimmerFrameLayout: com.facebook.shimmer.ShimmerFrameLayout
    get() = syntheticView(R.id.shimmerFrameLayout)

val Fragment.shimmerFrameLayout: com.facebook.shimmer.ShimmerFrameLayout
    get() = syntheticView(R.id.shimmerFrameLayout)
