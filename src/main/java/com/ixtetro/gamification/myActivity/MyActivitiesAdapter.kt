/*
 * Keeps the My Activities rows in a list that setItems replaces and draws each row through data
 * binding. Taps are not handled here; they go to the given action handler as a SettingOption.
 */
package com.ixtetro.gamification.myActivity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.SettingOption
import com.ixtetro.binding.MyActivitiesItemBinding
import androidx.databinding.DataBindingUtil
import com.ixtetro.R

/** The rows of My Activities: each its icon and name (with its value, the language's name); a tap sends its type. */
class MyActivitiesAdapter(private val actionHandler: ActionHandler<BaseAction>) :
    RecyclerView.Adapter<MyActivitiesAdapter.Holder>() {

    /**
     * Empty until setItems is called, so the list starts with no rows.
     */
    private var items: List<MyActivitiesItems> = emptyList()

    class Holder(val binding: MyActivitiesItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<MyActivitiesItems>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_my_activities, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.icon.setImageResource(item.itemImage)
        holder.binding.titleText.text =
            if (item.itemValue.isEmpty()) item.itemName else "${item.itemName} (${item.itemValue})"
        // Set on every bind, so a recycled holder sends the type of the row it now shows.
        holder.itemView.setOnClickListener { actionHandler.handle(SettingOption(item.screenType)) }
    }
}
