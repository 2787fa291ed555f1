/*
 * Every property here runs findViewById through syntheticView each time it is read and keeps
 * nothing, so each read repeats the search; each Activity form and its Fragment twin use one id
 * and differ only in which hierarchy they search.
 */
package kotlinx.android.synthetic.main.activity_create_study_group

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_create_study_group, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.btCreateGroup: android.widget.TextView
    get() = syntheticView(R.id.btCreateGroup)

/**
 * The Fragment form searches only the fragment's own root view, which exists from onCreateView to
 * onDestroyView; the Activity form searches the whole window, including views that fragments have
 * added.
 */
val Fragment.btCreateGroup: android.widget.TextView
    get() = syntheticView(R.id.btCreateGroup)

val Activity.etGroupName: android.widget.EditText
    get() = syntheticView(R.id.etGroupName)

val Fragment.etGroupName: android.widget.EditText
    get() = syntheticView(R.id.etGroupName)

/**
 * ivBack, progressBar and tabLayout share their names and ids with properties in other layout
 * packages, so importing two of them into one file makes the name ambiguous, while either one
 * finds the same view.
 */
val Activity.ivBack: android.widget.ImageView
    get() = syntheticView(R.id.ivBack)

val Fragment.ivBack: android.widget.ImageView
    get() = syntheticView(R.id.ivBack)

val Activity.ivCamera: android.widget.ImageView
    get() = syntheticView(R.id.ivCamera)

val Fragment.ivCamera: android.widget.ImageView
    get() = syntheticView(R.id.ivCamera)

val Activity.ivGroup: android.widget.ImageView
    get() = syntheticView(R.id.ivGroup)

val Fragment.ivGroup: android.widget.ImageView
    get() = syntheticView(R.id.ivGroup)

val Activity.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Fragment.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Activity.sliderPager: androidx.viewpager2.widget.ViewPager2
    get() = syntheticView(R.id.sliderPager)

val Fragment.sliderPager: androidx.viewpager2.widget.ViewPager2
    get() = syntheticView(R.id.sliderPager)

val Activity.tabLayout: com.google.android.material.tabs.TabLayout
    get() = syntheticView(R.id.tabLayout)

val Fragment.tabLayout: com.google.android.material.tabs.TabLayout
    get() = syntheticView(R.id.tabLayout)

val Activity.tvTitle: android.widget.TextView
    get() = syntheticView(R.id.tvTitle)

val Fragment.tvTitle: android.widget.TextView
    get() = syntheticView(R.id.tvTitle)

/**
 * The declared type is applied as a cast when the property is read, so a view of another class
 * under R.id.tvUploadImage makes the read throw ClassCastException.
 */
val Activity.tvUploadImage: android.widget.ImageView
    get() = syntheticView(R.id.tvUploadImage)

val Fragment.tvUploadImage: android.widget.ImageView
    get() = syntheticView(R.id.tvUploadImage)
