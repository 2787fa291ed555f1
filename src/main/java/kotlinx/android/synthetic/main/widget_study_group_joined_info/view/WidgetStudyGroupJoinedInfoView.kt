package kotlinx.android.synthetic.main.widget_study_group_joined_info.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout widget_study_group_joined_info, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.tvJoinedInfo: android.widget.TextView
    get() = syntheticView(R.id.tvJoinedInfo)
