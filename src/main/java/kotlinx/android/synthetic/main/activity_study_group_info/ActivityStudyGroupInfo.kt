/*
 * Gives the activity or fragment that shows the study group info layout typed access to five of
 * its views: two ImageViews, a member RecyclerView and two TextViews for the guideline and name.
 * Each id gets a pair of getter-only extension properties, one on Activity and one on Fragment, so
 * nothing is stored and every read calls syntheticView again.
 */
package kotlinx.android.synthetic.main.activity_study_group_info

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_study_group_info, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.ivBack: android.widget.ImageView
    get() = syntheticView(R.id.ivBack)

/**
 * Same name as the Activity property above; Kotlin picks between them by the receiver's static
 * type, so code inside a Fragment gets this one.
 */
val Fragment.ivBack: android.widget.ImageView
    get() = syntheticView(R.id.ivBack)

val Activity.ivGroupImage: android.widget.ImageView
    get() = syntheticView(R.id.ivGroupImage)

val Fragment.ivGroupImage: android.widget.ImageView
    get() = syntheticView(R.id.ivGroupImage)

/**
 * ivBack also appears in other layout packages here; the package a caller imports decides which
 * declaration a bare name resolves to.
 */
val Activity.rvMembers: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvMembers)

val Fragment.rvMembers: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvMembers)

val Activity.tvGroupGuideline: android.widget.TextView
    get() = syntheticView(R.id.tvGroupGuideline)

val Fragment.tvGroupGuideline: android.widget.TextView
    get() = syntheticView(R.id.tvGroupGuideline)

val Activity.tvGroupName: android.widget.TextView
    get() = syntheticView(R.id.tvGroupName)

val Fragment.tvGroupName: android.widget.TextView
    get() = syntheticView(R.id.tvGroupName)
