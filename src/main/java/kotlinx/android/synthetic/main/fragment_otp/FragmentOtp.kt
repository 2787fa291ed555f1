/*
 * Typed views of the OTP layout for activity and fragment code: a buttonBack Button, a PinView and
 * four TextViews for the description, the resend code, the resend timer and tryWithOtherNumber.
 */
package kotlinx.android.synthetic.main.fragment_otp

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout fragment_otp, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.buttonBack: android.widget.Button
    get() = syntheticView(R.id.buttonBack)

val Fragment.buttonBack: android.widget.Button
    get() = syntheticView(R.id.buttonBack)

/**
 * Declared as com.chaos.view.PinView rather than a platform widget, so its PinView members are
 * reachable directly and any code that imports it needs that library.
 */
val Activity.otpView: com.chaos.view.PinView
    get() = syntheticView(R.id.otpView)

val Fragment.otpView: com.chaos.view.PinView
    get() = syntheticView(R.id.otpView)

val Activity.textViewDescription: android.widget.TextView
    get() = syntheticView(R.id.textViewDescription)

val Fragment.textViewDescription: android.widget.TextView
    get() = syntheticView(R.id.textViewDescription)

val Activity.textViewResendCode: android.widget.TextView
    get() = syntheticView(R.id.textViewResendCode)

val Fragment.textViewResendCode: android.widget.TextView
    get() = syntheticView(R.id.textViewResendCode)

/**
 * Has its own id apart from textViewResendCode, so the timer text and the resend prompt can be
 * shown, hidden or changed on their own.
 */
val Activity.textViewResendCodeTimer: android.widget.TextView
    get() = syntheticView(R.id.textViewResendCodeTimer)

val Fragment.textViewResendCodeTimer: android.widget.TextView
    get() = syntheticView(R.id.textViewResendCodeTimer)

val Activity.tryWithOtherNumber: android.widget.TextView
    get() = syntheticView(R.id.tryWithOtherNumber)

val Fragment.tryWithOtherNumber: android.widget.TextView
    get() = syntheticView(R.id.tryWithOtherNumber)
