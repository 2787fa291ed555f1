package kotlinx.android.synthetic.main.item_mock_tests_list.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_mock_tests_list, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.iv_course_image: android.widget.ImageView
    get() = syntheticView(R.id.iv_course_image)

val View.tv_attempt_status: android.widget.TextView
    get() = syntheticView(R.id.tv_attempt_status)

val View.tv_test_status: android.widget.TextView
    get() = syntheticView(R.id.tv_test_status)
