package kotlinx.android.synthetic.main.activity_bounty_video

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_bounty_video, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.imageViewClose: android.widget.ImageView
    get() = syntheticView(R.id.imageViewClose)

val Fragment.imageViewClose: android.widget.ImageView
    get() = syntheticView(R.id.imageViewClose)
