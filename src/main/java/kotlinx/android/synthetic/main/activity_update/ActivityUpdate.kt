/*
 * Maps the ids of the profile update layout to typed views: three ImageViews, one ProgressBar and
 * seven TextViews, among them the user name, email, date of birth, pin code, school, coaching and
 * save texts. Each id has one property on Activity and one on Fragment that pass the same id to
 * syntheticView, so a renamed or retyped id has to be changed in both.
 */
package kotlinx.android.synthetic.main.activity_update

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_update, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.backImageView: android.widget.ImageView
    get() = syntheticView(R.id.backImageView)

/**
 * The Fragment twin of backImageView; overload resolution on the receiver chooses it from inside a
 * Fragment.
 */
val Fragment.backImageView: android.widget.ImageView
    get() = syntheticView(R.id.backImageView)

val Activity.changeProfileImage: android.widget.ImageView
    get() = syntheticView(R.id.changeProfileImage)

val Fragment.changeProfileImage: android.widget.ImageView
    get() = syntheticView(R.id.changeProfileImage)

/**
 * Named like an EditText but declared as TextView, as are the other *EditText properties here, so
 * callers reach only TextView members without a cast; the type written here is what every caller
 * sees.
 */
val Activity.coachingEditText: android.widget.TextView
    get() = syntheticView(R.id.coachingEditText)

val Fragment.coachingEditText: android.widget.TextView
    get() = syntheticView(R.id.coachingEditText)

val Activity.dobEditText: android.widget.TextView
    get() = syntheticView(R.id.dobEditText)

val Fragment.dobEditText: android.widget.TextView
    get() = syntheticView(R.id.dobEditText)

val Activity.editProfileImageView: android.widget.ImageView
    get() = syntheticView(R.id.editProfileImageView)

val Fragment.editProfileImageView: android.widget.ImageView
    get() = syntheticView(R.id.editProfileImageView)

/**
 * The only ProgressBar in this layout's set; it is reached from both Activity and Fragment code
 * like the others.
 */
val Activity.editProfileProgressbar: android.widget.ProgressBar
    get() = syntheticView(R.id.editProfileProgressbar)

val Fragment.editProfileProgressbar: android.widget.ProgressBar
    get() = syntheticView(R.id.editProfileProgressbar)

val Activity.emailEditText: android.widget.TextView
    get() = syntheticView(R.id.emailEditText)

val Fragment.emailEditText: android.widget.TextView
    get() = syntheticView(R.id.emailEditText)

val Activity.pincodeEditText: android.widget.TextView
    get() = syntheticView(R.id.pincodeEditText)

val Fragment.pincodeEditText: android.widget.TextView
    get() = syntheticView(R.id.pincodeEditText)

val Activity.schoolNameEditText: android.widget.TextView
    get() = syntheticView(R.id.schoolNameEditText)

val Fragment.schoolNameEditText: android.widget.TextView
    get() = syntheticView(R.id.schoolNameEditText)

/**
 * tvSave is a TextView, so a click handler on it goes through View.setOnClickListener just as on a
 * button.
 */
val Activity.tvSave: android.widget.TextView
    get() = syntheticView(R.id.tvSave)

val Fragment.tvSave: android.widget.TextView
    get() = syntheticView(R.id.tvSave)

val Activity.userNameEditText: android.widget.TextView
    get() = syntheticView(R.id.userNameEditText)

val Fragment.userNameEditText: android.widget.TextView
    get() = syntheticView(R.id.userNameEditText)
