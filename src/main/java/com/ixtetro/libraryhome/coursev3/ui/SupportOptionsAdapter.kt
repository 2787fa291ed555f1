/*
 * Binds each SupportData to a row that shows its text and, for the ids "chat" and "call", a
 * matching icon. Taps on a row's parent layout go to the optional listener together with the bound
 * position and item. If no listener is set, taps do nothing. The item list is fixed at
 * construction, so the item count is simply its size.
 */
package com.ixtetro.libraryhome.coursev3.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.data.remote.models.SupportData

class SupportOptionsAdapter(private val items: List<SupportData>) :
    RecyclerView.Adapter<SupportOptionsAdapter.SupportViewHolder>() {

    var listener: OnOptionClickListener? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        val supportData = items[position]
        // Only these two ids set an icon; for any other id the ImageView is left unchanged.
        if (supportData.id == "chat") {
            holder.itemView.findViewById<ImageView>(R.id.ivOption).setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_icon_footer_chat
                )
            )
        } else if (supportData.id == "call") {
            holder.itemView.findViewById<ImageView>(R.id.ivOption).setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_small_phone
                )
            )
        }
        holder.textView.text = supportData.text
        // The click listener is replaced on every bind, so the captured position and item match
        // the row's current contents.
        holder.itemView.findViewById<ConstraintLayout>(R.id.parentLayout).setOnClickListener {
            listener?.onOptionClick(position, supportData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        return SupportViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_support_options,
                parent,
                false
            )
        )
    }

    class SupportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only the text view is cached; the icon and the parent layout are looked up again on each
         * bind.
         */
        val textView: AppCompatTextView = itemView.findViewById(R.id.tvDisplay)
    }

    interface OnOptionClickListener {
        fun onOptionClick(position: Int, supportData: SupportData)
    }

}
