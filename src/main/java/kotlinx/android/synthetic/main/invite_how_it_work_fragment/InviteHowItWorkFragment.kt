package kotlinx.android.synthetic.main.invite_how_it_work_fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout invite_how_it_work_fragment, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.backButton: android.widget.Button
    get() = syntheticView(R.id.backButton)

val Fragment.backButton: android.widget.Button
    get() = syntheticView(R.id.backButton)

val Activity.howItWorkRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.howItWorkRecyclerView)

val Fragment.howItWorkRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.howItWorkRecyclerView)

val Activity.progress: android.widget.ProgressBar
    get() = syntheticView(R.id.progress)

val Fragment.progress: android.widget.ProgressBar
    get() = syntheticView(R.id.progress)
