/*
 * Gives typed access to the views of layout widget_bounty from any View that contains it, one
 * extension property per id. Nothing is stored, so each read calls syntheticView again, and a
 * caller that reads a property many times repeats the lookup each time.
 */
package kotlinx.android.synthetic.main.widget_bounty.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_bounty, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.textViewBountyTimer: android.widget.TextView
    get() = syntheticView(R.id.textViewBountyTimer)

val View.textViewBountyAmount: android.widget.TextView
    get() = syntheticView(R.id.textViewBountyAmount)

val View.textViewUserName: android.widget.TextView
    get() = syntheticView(R.id.textViewUserName)

val View.imageViewUser: android.widget.ImageView
    get() = syntheticView(R.id.imageViewUser)

val View.textViewStudentClass: android.widget.TextView
    get() = syntheticView(R.id.textViewStudentClass)

val View.textViewCreatedTime: android.widget.TextView
    get() = syntheticView(R.id.textViewCreatedTime)

val View.textViewTags: android.widget.TextView
    get() = syntheticView(R.id.textViewTags)

/**
 * imageView is also declared on View in the widget_video_banner_autoplay_child view package, so a
 * file that imports both packages gets two properties with one name and must import one by alias.
 */
val View.imageView: android.widget.ImageView
    get() = syntheticView(R.id.imageView)

val View.textViewViewSolution: android.widget.TextView
    get() = syntheticView(R.id.textViewViewSolution)

val View.infoContainer: android.widget.LinearLayout
    get() = syntheticView(R.id.infoContainer)

val View.buttonSubmit: android.widget.Button
    get() = syntheticView(R.id.buttonSubmit)

val View.textViewBookmark: android.widget.TextView
    get() = syntheticView(R.id.textViewBookmark)
