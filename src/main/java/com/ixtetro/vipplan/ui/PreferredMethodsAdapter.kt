/*
 * Lists the payment methods of one method type, showing each item's logo, name and a tick when the
 * item is selected. Selection is kept in the items' own isSelected flags, inside the mutable list
 * the adapter was given. Each tap reports the change to the first handler, redraws all rows, then
 * sends a SkipEvent to the second handler.
 */
package com.ixtetro.vipplan.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.EnabledChanged
import com.ixtetro.base.MethodTypeSelected
import com.ixtetro.base.SkipEvent
import com.ixtetro.domain.payment.entities.PreferredMethodsItem

class PreferredMethodsAdapter(
    private var method: String,
    private val preferredMethodsList: MutableList<PreferredMethodsItem>,
    val actionPerformer: ActionHandler<BaseAction>,
    val actionPerformer2: ActionHandler<BaseAction>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PreferredMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return preferredMethodsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val preferredMethodItem = preferredMethodsList[position]

        val imageView = holder.itemView.findViewById<ImageView>(R.id.ivPreferredLogo)
        AppUtils.loadImage(imageView, preferredMethodItem.imageUrl ?: "", R.drawable.ic_paytm, null)

        holder.itemView.findViewById<TextView>(R.id.tvPreferredName).text = preferredMethodItem.name

        val tickView = holder.itemView.findViewById<ImageView>(R.id.ivTick)
        // The tick shows only while the item's isSelected flag is true.
        AppUtils.setVisibleState(tickView, preferredMethodItem.isSelected)
        // Selecting an item deselects all others; tapping the selected item clears the selection.
        holder.itemView.setOnClickListener {
            if (!preferredMethodItem.isSelected) {
                // Makes the tapped item the only selected one. For three items and a tap on index
                // 1, the flags become false, true, false.
                preferredMethodsList.forEachIndexed { index, item ->
                    item.isSelected = position == index
                }
                // Sends the adapter's method string with the item's code; a null code is sent as
                // an empty string.
                actionPerformer.handle(MethodTypeSelected(method, preferredMethodItem.code ?: ""))
            } else {
                preferredMethodsList[position].isSelected = false
                // Clearing a selection reports EnabledChanged(false) rather than a method choice.
                actionPerformer.handle(EnabledChanged(false))
            }
            // Every row is redrawn because one tap can change the tick on rows other than the
            // tapped one.
            notifyDataSetChanged()
            // Sent on every tap, after the refresh, whether the tap selected an item or cleared
            // one.
            actionPerformer2.handle(SkipEvent())
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PreferredMethodViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.preferred_method_item, parent, false)
        )
    }

}
