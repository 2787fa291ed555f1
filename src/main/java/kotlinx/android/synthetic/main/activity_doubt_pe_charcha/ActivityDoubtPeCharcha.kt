/*
 * Exposes twelve views of activity_doubt_pe_charcha as typed properties in Activity and Fragment
 * pairs, each found by id again on every read, with nothing kept between reads.
 */
package kotlinx.android.synthetic.main.activity_doubt_pe_charcha

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_doubt_pe_charcha, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.animation: com.airbnb.lottie.LottieAnimationView
    get() = syntheticView(R.id.animation)

/**
 * Before onCreateView has returned a view, or after onDestroyView, the fragment has no view to
 * search, so this and every Fragment form below find no view.
 */
val Fragment.animation: com.airbnb.lottie.LottieAnimationView
    get() = syntheticView(R.id.animation)

val Activity.animationText: android.widget.TextView
    get() = syntheticView(R.id.animationText)

val Fragment.animationText: android.widget.TextView
    get() = syntheticView(R.id.animationText)

val Activity.btnGallery: android.widget.Button
    get() = syntheticView(R.id.btnGallery)

val Fragment.btnGallery: android.widget.Button
    get() = syntheticView(R.id.btnGallery)

val Activity.btnSend: android.widget.Button
    get() = syntheticView(R.id.btnSend)

val Fragment.btnSend: android.widget.Button
    get() = syntheticView(R.id.btnSend)

val Activity.etMsg: android.widget.EditText
    get() = syntheticView(R.id.etMsg)

val Fragment.etMsg: android.widget.EditText
    get() = syntheticView(R.id.etMsg)

val Activity.fabScrollUp: android.widget.TextView
    get() = syntheticView(R.id.fabScrollUp)

val Fragment.fabScrollUp: android.widget.TextView
    get() = syntheticView(R.id.fabScrollUp)

/**
 * ivBack and progressBar reuse the ids of the same-named properties in
 * activity_create_study_group, activity_homework and other packages; both names point at one R.id
 * each, so the choice of import does not change which id is searched.
 */
val Activity.ivBack: android.widget.ImageView
    get() = syntheticView(R.id.ivBack)

val Fragment.ivBack: android.widget.ImageView
    get() = syntheticView(R.id.ivBack)

val Activity.ivOverflow: android.widget.ImageView
    get() = syntheticView(R.id.ivOverflow)

val Fragment.ivOverflow: android.widget.ImageView
    get() = syntheticView(R.id.ivOverflow)

val Activity.msgCount: android.widget.TextView
    get() = syntheticView(R.id.msgCount)

val Fragment.msgCount: android.widget.TextView
    get() = syntheticView(R.id.msgCount)

/**
 * In an Activity the search goes depth-first over the whole window, so if a hosted fragment's
 * layout also has a progressBar, the first one met in tree order is returned.
 */
val Activity.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Fragment.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Activity.rvChat: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvChat)

val Fragment.rvChat: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvChat)

val Activity.rvMembers: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvMembers)

val Fragment.rvMembers: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvMembers)
