package kotlinx.android.synthetic.main.widget_home_work_list.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_home_work_list, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.pendingHwTv: android.widget.TextView
    get() = syntheticView(R.id.pendingHwTv)

val View.rvHomeWorkList: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.rvHomeWorkList)
