package kotlinx.android.synthetic.main.match_result_fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout match_result_fragment, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.matchResultRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.matchResultRecyclerView)

val Fragment.matchResultRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.matchResultRecyclerView)

val Activity.playerView: View
    get() = syntheticView(R.id.playerView)

val Fragment.playerView: View
    get() = syntheticView(R.id.playerView)
