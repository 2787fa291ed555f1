/*
 * Exposes five views of the transaction history layout on both Activity and Fragment: a buttonBack
 * Button, the transaction RecyclerView and three TextViews (noDataGroup, textViewEdit,
 * textViewPhoneNumber).
 */
package kotlinx.android.synthetic.main.activity_transaction_history

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.ixtetro.R
import kotlinx.android.synthetic.syntheticView

/** The views of layout activity_transaction_history, looked up by id on the activity or fragment that shows it, as the Kotlin Android Extensions generated them. */

val Activity.buttonBack: android.widget.Button
    get() = syntheticView(R.id.buttonBack)

/**
 * buttonBack is declared with the same type in the fragment_mobile_verification and fragment_otp
 * packages too; importing two of those packages at once makes a bare buttonBack on a Fragment
 * ambiguous.
 */
val Fragment.buttonBack: android.widget.Button
    get() = syntheticView(R.id.buttonBack)

val Activity.noDataGroup: android.widget.TextView
    get() = syntheticView(R.id.noDataGroup)

val Fragment.noDataGroup: android.widget.TextView
    get() = syntheticView(R.id.noDataGroup)

/**
 * A getter-only extension property has no backing field, so each read runs syntheticView again;
 * keep the result in a local when one method uses it many times.
 */
val Activity.recyclerViewTransactionListing: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerViewTransactionListing)

val Fragment.recyclerViewTransactionListing: androidx.recyclerview.widget.RecyclerView
    get() = syntheticView(R.id.recyclerViewTransactionListing)

val Activity.textViewEdit: android.widget.TextView
    get() = syntheticView(R.id.textViewEdit)

val Fragment.textViewEdit: android.widget.TextView
    get() = syntheticView(R.id.textViewEdit)

val Activity.textViewPhoneNumber: android.widget.TextView
    get() = syntheticView(R.id.textViewPhoneNumber)

val Fragment.textViewPhoneNumber: android.widget.TextView
    get() = syntheticView(R.id.textViewPhoneNumber)
