package kotlinx.android.synthetic.main.view_results_web_browser

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout view_results_web_browser, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.web_core_results: com.ixtetro.widgets.WebBrowserCoreView
    get() = syntheticView(R.id.web_core_results)

val Fragment.web_core_results: com.ixtetro.widgets.WebBrowserCoreView
    get() = syntheticView(R.id.web_core_results)
