package kotlinx.android.synthetic.main.activity_image_viewer

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_image_viewer, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.imageView: android.widget.ImageView
    get() = syntheticView(R.id.imageView)

val Fragment.imageView: android.widget.ImageView
    get() = syntheticView(R.id.imageView)

val Activity.imageViewClose: android.widget.ImageView
    get() = syntheticView(R.id.imageViewClose)

val Fragment.imageViewClose: android.widget.ImageView
    get() = syntheticView(R.id.imageViewClose)

val Activity.viewRotate: View
    get() = syntheticView(R.id.viewRotate)

val Fragment.viewRotate: View
    get() = syntheticView(R.id.viewRotate)
