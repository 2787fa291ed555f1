package kotlinx.android.synthetic.main.item_chat_user_joined.view

import android.view.View
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout item_chat_user_joined, looked up by id on a view that holds it, as the Kotlin Android Extensions generated them. */

val View.msgTv: android.widget.TextView
    get() = syntheticView(R.id.msgTv)
