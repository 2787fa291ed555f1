/*
 * Gives status detail screens typed access to 13 views of the fragment_status_detail layout:
 * close, menu and user ImageViews, three container layouts, and TextViews for caption, like and
 * view counts, creation time, user name, follow and like. Every id yields two properties, one on
 * Activity and one on Fragment, that call syntheticView the same way and keep no value of their
 * own.
 */
package kotlinx.android.synthetic.main.fragment_status_detail

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout fragment_status_detail, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.ivClose: android.widget.ImageView
    get() = syntheticView(R.id.ivClose)

val Fragment.ivClose: android.widget.ImageView
    get() = syntheticView(R.id.ivClose)

val Activity.ivMenu: android.widget.ImageView
    get() = syntheticView(R.id.ivMenu)

val Fragment.ivMenu: android.widget.ImageView
    get() = syntheticView(R.id.ivMenu)

/**
 * layoutLike is a FrameLayout apart from the tvLike and tvLikeCount TextViews, so listeners or
 * visibility on the container and on those texts are set separately.
 */
val Activity.layoutLike: android.widget.FrameLayout
    get() = syntheticView(R.id.layoutLike)

val Fragment.layoutLike: android.widget.FrameLayout
    get() = syntheticView(R.id.layoutLike)

/**
 * The ll_ prefix says nothing about the type: this one is a LinearLayout, while ll_status below is
 * a FrameLayout.
 */
val Activity.ll_progress_bar: android.widget.LinearLayout
    get() = syntheticView(R.id.ll_progress_bar)

val Fragment.ll_progress_bar: android.widget.LinearLayout
    get() = syntheticView(R.id.ll_progress_bar)

val Activity.ll_status: android.widget.FrameLayout
    get() = syntheticView(R.id.ll_status)

val Fragment.ll_status: android.widget.FrameLayout
    get() = syntheticView(R.id.ll_status)

val Activity.tvCaption: android.widget.TextView
    get() = syntheticView(R.id.tvCaption)

val Fragment.tvCaption: android.widget.TextView
    get() = syntheticView(R.id.tvCaption)

val Activity.tvLikeCount: android.widget.TextView
    get() = syntheticView(R.id.tvLikeCount)

val Fragment.tvLikeCount: android.widget.TextView
    get() = syntheticView(R.id.tvLikeCount)

val Activity.tvStatusCreationTime: android.widget.TextView
    get() = syntheticView(R.id.tvStatusCreationTime)

val Fragment.tvStatusCreationTime: android.widget.TextView
    get() = syntheticView(R.id.tvStatusCreationTime)

val Activity.tvUserName: android.widget.TextView
    get() = syntheticView(R.id.tvUserName)

val Fragment.tvUserName: android.widget.TextView
    get() = syntheticView(R.id.tvUserName)

val Activity.tvViewCount: android.widget.TextView
    get() = syntheticView(R.id.tvViewCount)

val Fragment.tvViewCount: android.widget.TextView
    get() = syntheticView(R.id.tvViewCount)

/**
 * userImage also exists in item_doubt_pe_charcha_receiver, but there as a View extension; the
 * receiver type and the import keep them apart.
 */
val Activity.userImage: android.widget.ImageView
    get() = syntheticView(R.id.userImage)

val Fragment.userImage: android.widget.ImageView
    get() = syntheticView(R.id.userImage)

/**
 * tvFollow and tvLike come after userImage instead of in name order like the rest; declaration
 * order has no effect on lookup.
 */
val Activity.tvFollow: android.widget.TextView
    get() = syntheticView(R.id.tvFollow)

val Fragment.tvFollow: android.widget.TextView
    get() = syntheticView(R.id.tvFollow)

val Activity.tvLike: android.widget.TextView
    get() = syntheticView(R.id.tvLike)

val Fragment.tvLike: android.widget.TextView
    get() = syntheticView(R.id.tvLike)
