package kotlinx.android.synthetic.main.fragment_other_match_videos

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout fragment_other_match_videos, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerView)

val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerView)
