package kotlinx.android.synthetic.main.activity_study_group_list

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_study_group_list, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.btCreateGroup: android.widget.TextView
    get() = syntheticView(R.id.btCreateGroup)

val Fragment.btCreateGroup: android.widget.TextView
    get() = syntheticView(R.id.btCreateGroup)

val Activity.createGroupLayout: android.widget.FrameLayout
    get() = syntheticView(R.id.createGroupLayout)

val Fragment.createGroupLayout: android.widget.FrameLayout
    get() = syntheticView(R.id.createGroupLayout)

val Activity.ivBack: android.widget.ImageView
    get() = syntheticView(R.id.ivBack)

val Fragment.ivBack: android.widget.ImageView
    get() = syntheticView(R.id.ivBack)

val Activity.rvGroupList: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvGroupList)

val Fragment.rvGroupList: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvGroupList)
