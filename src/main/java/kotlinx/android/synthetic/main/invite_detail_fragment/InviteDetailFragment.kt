/*
 * Typed views of the invite detail layout for activity and fragment code: a backButton Button, a
 * badge ImageView, description and howItWorks TextViews, a rules LinearLayout and a ProgressBar.
 */
package kotlinx.android.synthetic.main.invite_detail_fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout invite_detail_fragment, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.backButton: android.widget.Button
    get() = syntheticView(R.id.backButton)

/**
 * backButton and progress also exist with the same types in invite_how_it_work_fragment; the
 * imported package decides which one a bare name uses.
 */
val Fragment.backButton: android.widget.Button
    get() = syntheticView(R.id.backButton)

val Activity.badgeImage: android.widget.ImageView
    get() = syntheticView(R.id.badgeImage)

val Fragment.badgeImage: android.widget.ImageView
    get() = syntheticView(R.id.badgeImage)

/**
 * description is a common word, and inside a Fragment a local or parameter with that name shadows
 * this extension, because Kotlin resolves the local first.
 */
val Activity.description: android.widget.TextView
    get() = syntheticView(R.id.description)

val Fragment.description: android.widget.TextView
    get() = syntheticView(R.id.description)

val Activity.howItWorks: android.widget.TextView
    get() = syntheticView(R.id.howItWorks)

val Fragment.howItWorks: android.widget.TextView
    get() = syntheticView(R.id.howItWorks)

val Activity.rules: android.widget.LinearLayout
    get() = syntheticView(R.id.rules)

val Fragment.rules: android.widget.LinearLayout
    get() = syntheticView(R.id.rules)

val Activity.progress: android.widget.ProgressBar
    get() = syntheticView(R.id.progress)

val Fragment.progress: android.widget.ProgressBar
    get() = syntheticView(R.id.progress)
