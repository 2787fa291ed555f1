package kotlinx.android.synthetic.main.activity_invite_friend2

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_invite_friend2, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.inviteNow: android.widget.TextView
    get() = syntheticView(R.id.inviteNow)

val Fragment.inviteNow: android.widget.TextView
    get() = syntheticView(R.id.inviteNow)

val Activity.inviteViewPager: androidx.viewpager.widget.ViewPager
    get() = syntheticView(R.id.inviteViewPager)

val Fragment.inviteViewPager: androidx.viewpager.widget.ViewPager
    get() = syntheticView(R.id.inviteViewPager)

val Activity.shareProgress: android.widget.ProgressBar
    get() = syntheticView(R.id.shareProgress)

val Fragment.shareProgress: android.widget.ProgressBar
    get() = syntheticView(R.id.shareProgress)
