package kotlinx.android.synthetic.main.activity_game_leader_board

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_game_leader_board, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.tabLayout: com.google.android.material.tabs.TabLayout
    get() = syntheticView(R.id.tabLayout)

val Fragment.tabLayout: com.google.android.material.tabs.TabLayout
    get() = syntheticView(R.id.tabLayout)

val Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = syntheticView(R.id.toolbar)

val Fragment.toolbar: androidx.appcompat.widget.Toolbar
    get() = syntheticView(R.id.toolbar)

val Activity.viewPager: androidx.viewpager.widget.ViewPager
    get() = syntheticView(R.id.viewPager)

val Fragment.viewPager: androidx.viewpager.widget.ViewPager
    get() = syntheticView(R.id.viewPager)
