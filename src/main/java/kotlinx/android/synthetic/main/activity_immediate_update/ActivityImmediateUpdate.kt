package kotlinx.android.synthetic.main.activity_immediate_update

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_immediate_update, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.ivClose: android.widget.ImageView
    get() = syntheticView(R.id.ivClose)

val Fragment.ivClose: android.widget.ImageView
    get() = syntheticView(R.id.ivClose)

val Activity.updateButton: android.widget.Button
    get() = syntheticView(R.id.updateButton)

val Fragment.updateButton: android.widget.Button
    get() = syntheticView(R.id.updateButton)
