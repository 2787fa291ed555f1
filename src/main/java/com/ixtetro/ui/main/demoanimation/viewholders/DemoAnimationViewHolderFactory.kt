/*
 * Builds demo-animation holders for an adapter that uses layout resource ids as view types. Each
 * item is inflated through data binding. The view type picks both the layout and the holder class,
 * and the binding is cast to that layout's generated binding type. Any view type other than the v2
 * layout id is treated as v1.
 */
package com.ixtetro.ui.main.demoanimation.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.binding.LottieLayoutBinding
import com.ixtetro.binding.LottieStateBinding

class DemoAnimationViewHolderFactory {
    /**
     * Inflates with parent only for layout params and passes false for attach, leaving it to the
     * caller to add the view. For example, view type 0 inflates the v1 layout and reaches the else
     * branch.
     */
    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        playingPosition: Int
    ): ActionViewHolder<*> {

        // unknown view types fall back to the v1 layout
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            if (viewType == R.layout.item_demo_animation_v2) R.layout.item_demo_animation_v2 else R.layout.item_demo_animation_v1,
            parent,
            false
        )

        // Each cast relies on the v1 layout producing a LottieStateBinding and the v2 layout
        // producing a LottieLayoutBinding. The layout choice above and this when must stay
        // matched.
        return when (viewType) {
            R.layout.item_demo_animation_v1 -> {
                DemoAnimationV1ViewHolder(binding as LottieStateBinding, playingPosition)
            }
            R.layout.item_demo_animation_v2 -> {
                DemoAnimationV2ViewHolder(binding as LottieLayoutBinding, playingPosition)
            }
            else -> {
                DemoAnimationV1ViewHolder(binding as LottieStateBinding, playingPosition)
            }
        }
    }
}
