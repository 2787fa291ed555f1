/*
 * Exposes nineteen views of activity_post_bounty as typed properties in Activity and Fragment
 * pairs; every read calls syntheticView, which runs findViewById and casts the result to the
 * declared type, so nothing is cached, and a view type changed in the layout must be matched here.
 */
package kotlinx.android.synthetic.main.activity_post_bounty

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_post_bounty, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.buttonBack: android.widget.Button
    get() = syntheticView(R.id.buttonBack)

/**
 * buttonBack is cast to Button, so the layout's view under this id must be a Button or a subclass
 * of it; a plain TextView there makes the read throw ClassCastException.
 */
val Fragment.buttonBack: android.widget.Button
    get() = syntheticView(R.id.buttonBack)

/**
 * buttonProceed is typed TextView, so any TextView subclass under the id, Button included, passes
 * the cast.
 */
val Activity.buttonProceed: android.widget.TextView
    get() = syntheticView(R.id.buttonProceed)

val Fragment.buttonProceed: android.widget.TextView
    get() = syntheticView(R.id.buttonProceed)

val Activity.cardViewFeedback: androidx.cardview.widget.CardView
    get() = syntheticView(R.id.cardViewFeedback)

val Fragment.cardViewFeedback: androidx.cardview.widget.CardView
    get() = syntheticView(R.id.cardViewFeedback)

val Activity.constraintLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = syntheticView(R.id.constraintLayout)

val Fragment.constraintLayout: androidx.constraintlayout.widget.ConstraintLayout
    get() = syntheticView(R.id.constraintLayout)

val Activity.editTextAmount: android.widget.EditText
    get() = syntheticView(R.id.editTextAmount)

val Fragment.editTextAmount: android.widget.EditText
    get() = syntheticView(R.id.editTextAmount)

/**
 * A fragment placed in fragmentContainer adds its views below this one, so an Activity-form lookup
 * of an id that the fragment's layout also uses returns whichever view comes first in tree order.
 */
val Activity.fragmentContainer: android.widget.FrameLayout
    get() = syntheticView(R.id.fragmentContainer)

val Fragment.fragmentContainer: android.widget.FrameLayout
    get() = syntheticView(R.id.fragmentContainer)

val Activity.imageViewQuestion: android.widget.ImageView
    get() = syntheticView(R.id.imageViewQuestion)

val Fragment.imageViewQuestion: android.widget.ImageView
    get() = syntheticView(R.id.imageViewQuestion)

val Activity.textViewFaq: android.widget.TextView
    get() = syntheticView(R.id.textViewFaq)

val Fragment.textViewFaq: android.widget.TextView
    get() = syntheticView(R.id.textViewFaq)

val Activity.textViewMaxAmount: android.widget.TextView
    get() = syntheticView(R.id.textViewMaxAmount)

val Fragment.textViewMaxAmount: android.widget.TextView
    get() = syntheticView(R.id.textViewMaxAmount)

val Activity.textViewMinAmount: android.widget.TextView
    get() = syntheticView(R.id.textViewMinAmount)

val Fragment.textViewMinAmount: android.widget.TextView
    get() = syntheticView(R.id.textViewMinAmount)

val Activity.textViewPrizeMoneyDescription: android.widget.TextView
    get() = syntheticView(R.id.textViewPrizeMoneyDescription)

val Fragment.textViewPrizeMoneyDescription: android.widget.TextView
    get() = syntheticView(R.id.textViewPrizeMoneyDescription)

val Activity.textViewPrizeMoneyLabel: android.widget.TextView
    get() = syntheticView(R.id.textViewPrizeMoneyLabel)

val Fragment.textViewPrizeMoneyLabel: android.widget.TextView
    get() = syntheticView(R.id.textViewPrizeMoneyLabel)

val Activity.textViewSelectChapter: android.widget.TextView
    get() = syntheticView(R.id.textViewSelectChapter)

val Fragment.textViewSelectChapter: android.widget.TextView
    get() = syntheticView(R.id.textViewSelectChapter)

val Activity.textViewSelectExam: android.widget.TextView
    get() = syntheticView(R.id.textViewSelectExam)

val Fragment.textViewSelectExam: android.widget.TextView
    get() = syntheticView(R.id.textViewSelectExam)

val Activity.textViewSelectSubject: android.widget.TextView
    get() = syntheticView(R.id.textViewSelectSubject)

val Fragment.textViewSelectSubject: android.widget.TextView
    get() = syntheticView(R.id.textViewSelectSubject)

val Activity.textViewUserNames: android.widget.TextView
    get() = syntheticView(R.id.textViewUserNames)

val Fragment.textViewUserNames: android.widget.TextView
    get() = syntheticView(R.id.textViewUserNames)

/**
 * userImage, userImageTwo and userImageThree are three separate ids, each looked up on its own;
 * the order of the properties here is alphabetical and says nothing about their order on screen.
 */
val Activity.userImage: android.widget.ImageView
    get() = syntheticView(R.id.userImage)

val Fragment.userImage: android.widget.ImageView
    get() = syntheticView(R.id.userImage)

val Activity.userImageThree: android.widget.ImageView
    get() = syntheticView(R.id.userImageThree)

val Fragment.userImageThree: android.widget.ImageView
    get() = syntheticView(R.id.userImageThree)

val Activity.userImageTwo: android.widget.ImageView
    get() = syntheticView(R.id.userImageTwo)

/**
 * A fragment that shows some other layout still has its view searched for R.id.userImageTwo, so
 * this form finds a view only if that layout also has the id.
 */
val Fragment.userImageTwo: android.widget.ImageView
    get() = syntheticView(R.id.userImageTwo)
