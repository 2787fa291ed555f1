package kotlinx.android.synthetic.main.fragment_mobile_verification

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout fragment_mobile_verification, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.buttonBack: android.widget.Button
    get() = syntheticView(R.id.buttonBack)

val Fragment.buttonBack: android.widget.Button
    get() = syntheticView(R.id.buttonBack)

val Activity.buttonSendOtp: android.widget.TextView
    get() = syntheticView(R.id.buttonSendOtp)

val Fragment.buttonSendOtp: android.widget.TextView
    get() = syntheticView(R.id.buttonSendOtp)

val Activity.countryCodePicker: android.widget.TextView
    get() = syntheticView(R.id.countryCodePicker)

val Fragment.countryCodePicker: android.widget.TextView
    get() = syntheticView(R.id.countryCodePicker)

val Activity.editTextPhoneNumber: android.widget.EditText
    get() = syntheticView(R.id.editTextPhoneNumber)

val Fragment.editTextPhoneNumber: android.widget.EditText
    get() = syntheticView(R.id.editTextPhoneNumber)
