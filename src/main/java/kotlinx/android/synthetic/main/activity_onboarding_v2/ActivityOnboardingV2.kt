/*
 * Exposes five views of activity_onboarding_v2 as typed properties, each Activity form paired with
 * a Fragment form that looks up the same id.
 */
package kotlinx.android.synthetic.main.activity_onboarding_v2

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_onboarding_v2, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.askButtonTextView: android.widget.TextView
    get() = syntheticView(R.id.askButtonTextView)

val Fragment.askButtonTextView: android.widget.TextView
    get() = syntheticView(R.id.askButtonTextView)

/**
 * askQuestion is typed as plain View, so the cast accepts any view under that id, and callers get
 * only View members unless they cast further.
 */
val Activity.askQuestion: android.view.View
    get() = syntheticView(R.id.askQuestion)

val Fragment.askQuestion: android.view.View
    get() = syntheticView(R.id.askQuestion)

val Activity.backImage: android.widget.ImageView
    get() = syntheticView(R.id.backImage)

val Fragment.backImage: android.widget.ImageView
    get() = syntheticView(R.id.backImage)

val Activity.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Fragment.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

/**
 * Each read repeats the search, so code that uses submittedItemsList many times in a row can keep
 * the returned list in a local.
 */
val Activity.submittedItemsList: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.submittedItemsList)

val Fragment.submittedItemsList: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.submittedItemsList)
