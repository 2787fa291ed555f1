package kotlinx.android.synthetic.main.activity_transaction_history_v2

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_transaction_history_v2, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.tabLayout: com.google.android.material.tabs.TabLayout
    get() = syntheticView(R.id.tabLayout)

val Fragment.tabLayout: com.google.android.material.tabs.TabLayout
    get() = syntheticView(R.id.tabLayout)

val Activity.toolBar: androidx.appcompat.widget.Toolbar
    get() = syntheticView(R.id.toolBar)

val Fragment.toolBar: androidx.appcompat.widget.Toolbar
    get() = syntheticView(R.id.toolBar)

val Activity.viewPager: androidx.viewpager.widget.ViewPager
    get() = syntheticView(R.id.viewPager)

val Fragment.viewPager: androidx.viewpager.widget.ViewPager
    get() = syntheticView(R.id.viewPager)
