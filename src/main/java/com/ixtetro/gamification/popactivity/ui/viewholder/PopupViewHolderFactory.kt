/*
 * Builds the popup view holder for a view type, where the view type is itself the layout resource
 * id. Each branch inflates that layout through DataBindingUtil into its generated binding class
 * and wraps it in the matching holder. Only the alert and unlock holders receive the
 * CommonEventManager, and an unknown view type yields null.
 */
package com.ixtetro.gamification.popactivity.ui.viewholder

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.ixtetro.R
import com.ixtetro.binding.PopupAlertBinding
import com.ixtetro.binding.PopupBadgeBinding
import com.ixtetro.binding.PopupBadgeBinding2
import com.ixtetro.binding.PopupPointAchievedBinding
import com.ixtetro.binding.PopUpLevelUpBinding
import com.ixtetro.binding.PopupUnlockBinding
import com.ixtetro.events.CommonEventManager
import com.ixtetro.gamification.popactivity.model.GamificationPopup

class PopupViewHolderFactory {
    /**
     * The cast to PopViewHolder<GamificationPopup> is unchecked because of type erasure, so the
     * caller must bind data whose type matches the layout; a mismatch surfaces as a
     * ClassCastException when bind runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun createViewHolder(context: Context, viewType: Int,
                         commonEventManager: CommonEventManager
    ): PopViewHolder<GamificationPopup>? {
        return when (viewType) {
            R.layout.popupview_badge -> {
                // Inflated with no parent and attachToRoot false, so the root gets its layout
                // params only once it is added to a container.
                val binding: PopupBadgeBinding = DataBindingUtil.inflate(LayoutInflater.from
                (context), viewType, null, false)
                PopupBadgeViewHolder(binding)
            }
            R.layout.popupview_badgeachieved -> {
                val binding: PopupBadgeBinding2 =
                    DataBindingUtil.inflate(LayoutInflater.from(context), viewType, null, false)
                PopupBadgeAchievedViewHolder(binding)
            }
            R.layout.popupview_alert -> {
                val binding: PopupAlertBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), viewType, null, false)
                PopupAlertViewHolder(binding, commonEventManager)
            }
            R.layout.popupview_levelup -> {
                val binding: PopUpLevelUpBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), viewType, null, false)
                PopupLevelUpViewHolder(binding)
            }
            R.layout.popupview_pcmunlock -> {
                val binding: PopupUnlockBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), viewType, null, false)
                PopupPCMUnlockViewHolder(binding, commonEventManager)
            }
            R.layout.popupview_gamification_point -> {
                val binding: PopupPointAchievedBinding =
                    DataBindingUtil.inflate(LayoutInflater.from(context), viewType, null, false)
                PopupPointViewHolder(binding)
            }
            else -> null
        } as PopViewHolder<GamificationPopup>?
    }
}
