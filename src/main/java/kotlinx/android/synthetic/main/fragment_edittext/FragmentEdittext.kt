package kotlinx.android.synthetic.main.fragment_edittext

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout fragment_edittext, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.btNext: android.widget.TextView
    get() = syntheticView(R.id.btNext)

val Fragment.btNext: android.widget.TextView
    get() = syntheticView(R.id.btNext)

val Activity.etInfo: android.widget.TextView
    get() = syntheticView(R.id.etInfo)

val Fragment.etInfo: android.widget.TextView
    get() = syntheticView(R.id.etInfo)

val Activity.tvInfo: android.widget.TextView
    get() = syntheticView(R.id.tvInfo)

val Fragment.tvInfo: android.widget.TextView
    get() = syntheticView(R.id.tvInfo)

val Activity.tvTitle: android.widget.TextView
    get() = syntheticView(R.id.tvTitle)

val Fragment.tvTitle: android.widget.TextView
    get() = syntheticView(R.id.tvTitle)
