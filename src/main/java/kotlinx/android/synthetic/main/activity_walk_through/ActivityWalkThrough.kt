package kotlinx.android.synthetic.main.activity_walk_through

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_walk_through, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.buttonTrueCallerLogin: androidx.appcompat.widget.AppCompatButton
    get() = syntheticView(R.id.buttonTrueCallerLogin)

val Fragment.buttonTrueCallerLogin: androidx.appcompat.widget.AppCompatButton
    get() = syntheticView(R.id.buttonTrueCallerLogin)

val Activity.imageViewLeft: com.airbnb.lottie.LottieAnimationView
    get() = syntheticView(R.id.imageViewLeft)

val Fragment.imageViewLeft: com.airbnb.lottie.LottieAnimationView
    get() = syntheticView(R.id.imageViewLeft)

val Activity.obtainCheckBox: android.widget.CheckBox
    get() = syntheticView(R.id.obtainCheckBox)

val Fragment.obtainCheckBox: android.widget.CheckBox
    get() = syntheticView(R.id.obtainCheckBox)
