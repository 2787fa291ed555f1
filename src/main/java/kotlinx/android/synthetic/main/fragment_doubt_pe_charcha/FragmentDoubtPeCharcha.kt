package kotlinx.android.synthetic.main.fragment_doubt_pe_charcha

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout fragment_doubt_pe_charcha, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.btCancel: android.widget.TextView
    get() = syntheticView(R.id.btCancel)

val Fragment.btCancel: android.widget.TextView
    get() = syntheticView(R.id.btCancel)

val Activity.btConnect: android.widget.TextView
    get() = syntheticView(R.id.btConnect)

val Fragment.btConnect: android.widget.TextView
    get() = syntheticView(R.id.btConnect)

val Activity.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)

val Fragment.progressBar: android.widget.ProgressBar
    get() = syntheticView(R.id.progressBar)
