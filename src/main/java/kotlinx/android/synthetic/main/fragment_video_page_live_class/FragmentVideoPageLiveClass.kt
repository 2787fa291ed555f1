/*
 * Typed views of the live class video page layout for Activity and Fragment callers: a
 * buttonViewAll Button, a ProgressBar, the rvWidgets RecyclerView, a Material ChipGroup and a
 * title TextView.
 */
package kotlinx.android.synthetic.main.fragment_video_page_live_class

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout fragment_video_page_live_class, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.buttonViewAll: android.widget.Button
    get() = syntheticView(R.id.buttonViewAll)

val Fragment.buttonViewAll: android.widget.Button
    get() = syntheticView(R.id.buttonViewAll)

/**
 * progressBar and rvWidgets appear with the same types in other layout packages; callers get this
 * layout's pair only by importing this package.
 */
val Activity.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Fragment.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Activity.rvWidgets: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvWidgets)

val Fragment.rvWidgets: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvWidgets)

/**
 * Declared as the Material ChipGroup, so callers use its chip selection API directly; this needs
 * the Material Components library.
 */
val Activity.statusChipGroup: com.google.android.material.chip.ChipGroup
    get() = syntheticView(R.id.statusChipGroup)

val Fragment.statusChipGroup: com.google.android.material.chip.ChipGroup
    get() = syntheticView(R.id.statusChipGroup)

val Activity.tvLiveClassTitle: android.widget.TextView
    get() = syntheticView(R.id.tvLiveClassTitle)

val Fragment.tvLiveClassTitle: android.widget.TextView
    get() = syntheticView(R.id.tvLiveClassTitle)
