package kotlinx.android.synthetic.main.activity_bundle

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_bundle, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.parentContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = syntheticView(R.id.parentContainer)

val Fragment.parentContainer: androidx.constraintlayout.widget.ConstraintLayout
    get() = syntheticView(R.id.parentContainer)
