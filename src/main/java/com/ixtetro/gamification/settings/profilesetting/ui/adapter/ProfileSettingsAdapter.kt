/*
 * Shows a list of profile setting rows in a RecyclerView and reports taps on them to a shared
 * ActionHandler. setItems replaces the whole list and redraws every row. Each row is inflated from
 * item_profile_setting and filled through data binding. Tapping a row's container sends a
 * SettingOption carrying that row's option type. Until setItems is called the list is empty.
 */
package com.ixtetro.gamification.settings.profilesetting.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BaseAction
import com.ixtetro.base.SettingOption
import com.ixtetro.binding.ProfileSettingsItemBinding
import com.ixtetro.gamification.settings.profilesetting.ui.ProfileSettingsItems

class ProfileSettingsAdapter(private val actionsPerformer: ActionHandler<BaseAction>) :
    RecyclerView.Adapter<ProfileSettingsAdapter.ProfileSettingsViewHolder>() {

    /**
     * This stays null until setItems runs. getItemCount treats null as zero, so no row is bound
     * and the !! in onBindViewHolder is not reached before then.
     */
    private var items: List<ProfileSettingsItems>? = null

    override fun onBindViewHolder(holder: ProfileSettingsViewHolder, position: Int) {
        holder.bind(items!![position])
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileSettingsViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_profile_setting, parent, false)
        // The cast expects the layout's generated binding to be ProfileSettingsItemBinding. Any
        // other type throws ClassCastException.
        return ProfileSettingsViewHolder(binding as ProfileSettingsItemBinding, actionsPerformer)
    }

    fun setItems(items: List<ProfileSettingsItems>) {
        this.items = items
        // No diff is computed, so every visible row is rebound, even rows whose data did not
        // change.
        notifyDataSetChanged()
    }

    class ProfileSettingsViewHolder(
        private val binding: ProfileSettingsItemBinding,
        val actionsPerformer: ActionHandler<BaseAction>
    ) : ActionViewHolder<ProfileSettingsItems>(
        binding.root
    ) {
        override fun bind(data: ProfileSettingsItems) {
            binding.setItem(data)
            // The binding is applied at once, so a recycled row shows the new item before it is
            // drawn and does not show stale values for a frame.
            binding.executePendingBindings()

            binding.image.setImageResource(data.image)

            // The listener is set again on every bind, so a recycled row reports its current item.
            // If the row has no profileSettingsList view, no listener is set.
            itemView.findViewById<ConstraintLayout>(R.id.profileSettingsList)?.setOnClickListener {
                actionsPerformer.handle(SettingOption(data.settingOptionType))
            }
        }
    }
}
