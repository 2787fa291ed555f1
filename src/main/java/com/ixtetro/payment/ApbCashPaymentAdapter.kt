/*
 * Shows cash-payment steps in a RecyclerView whose rows alternate between two layouts by position
 * parity. The row type chosen from the position decides both which layout is inflated and which
 * bind method fills it. Both bind methods fill the same four views, replacing null fields with
 * empty strings.
 */
package com.ixtetro.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.loadImage

class ApbCashPaymentAdapter(
    private val items: List<ApbCashPaymentListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Even positions give type 0 and odd positions give type 1; for example, position 3 gives
        // 1, so the rows alternate layouts.
        return position % 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Checks the holder's own view type, which always matches the layout it was inflated with,
        // even after recycling.
        if (holder.itemViewType == 0) {
            (holder as CashPaymentViewHolder).bindPrimary(item)
        } else {
            (holder as CashPaymentViewHolder).bindSecondary(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            // Passing false leaves attaching the row to the RecyclerView itself.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.apb_registration_item_1, parent, false)
            return CashPaymentViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.apb_registration_item_2, parent, false)
            return CashPaymentViewHolder(itemView)
        }
    }

    class CashPaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindPrimary(data: ApbCashPaymentListItem) {
            // Empty strings overwrite whatever a recycled row showed before, so null fields never
            // leave stale text.
            itemView.findViewById<ImageView>(R.id.image).loadImage(data.imageUrl ?: "")
            itemView.findViewById<TextView>(R.id.tvStep).text = data.step ?: ""
            itemView.findViewById<TextView>(R.id.tvTitle).text = data.title ?: ""
            itemView.findViewById<TextView>(R.id.tvSubTitle).text = data.subTitle ?: ""
        }

        /**
         * Both layouts must define image, tvStep, tvTitle and tvSubTitle, because this method
         * looks up the same ids.
         */
        fun bindSecondary(data: ApbCashPaymentListItem) {
            itemView.findViewById<ImageView>(R.id.image).loadImage(data.imageUrl ?: "")
            itemView.findViewById<TextView>(R.id.tvStep).text = data.step ?: ""
            itemView.findViewById<TextView>(R.id.tvTitle).text = data.title ?: ""
            itemView.findViewById<TextView>(R.id.tvSubTitle).text = data.subTitle ?: ""
        }
    }
}
