/*
 * Binds one nullable DemoAnimationEntity into the v1 item: the title, an animation loaded from
 * jsonFileName, and its images from imageFolderName. The play button's visibility follows
 * playback. Only the holder at playingPosition starts playing during bind. After that, one
 * listener and a click handler keep the button in step, and each tap is reported to
 * actionListener.
 */
package com.ixtetro.ui.main.demoanimation.viewholders

import android.animation.Animator
import android.view.View
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.IndexVisibility
import com.ixtetro.binding.LottieStateBinding
import com.ixtetro.domain.camerascreen.entity.DemoAnimationEntity

class DemoAnimationV1ViewHolder(
    private val binding: LottieStateBinding,
    private val playingPosition: Int
) :
    ActionViewHolder<DemoAnimationEntity?>(binding.root) {
    override fun bind(item: DemoAnimationEntity?) {

        binding.title.text = item?.title
        binding.root.context.assets

        binding.demoVideo.setAnimation(item?.jsonFileName)
        binding.demoVideo.imageAssetsFolder = item?.imageFolderName

        // With playingPosition 3, only the holder bound at adapter position 3 hides the button and
        // autoplays. Other holders leave the button as the view already had it.
        if (adapterPosition == playingPosition){
            binding.playButton.visibility = View.GONE
            binding.demoVideo.playAnimation()
        }
        // Removing listeners first leaves exactly one listener per view across repeated bind
        // calls. Listeners from earlier binds would otherwise also fire on every start, end and
        // cancel.
        binding.demoVideo.removeAllAnimatorListeners()
        binding.demoVideo.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
                //no impl
            }

            override fun onAnimationEnd(p0: Animator?) {
                binding.playButton.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(p0: Animator?) {
                binding.playButton.visibility = View.VISIBLE
            }

            override fun onAnimationStart(p0: Animator?) {
                binding.playButton.visibility = View.GONE
            }
        })

        // A tap while the animation runs pauses it and shows the button. Any other tap hides the
        // button and calls playAnimation again.
        binding.demoVideo.setOnClickListener {
            if (binding.demoVideo.isAnimating()) {
                binding.playButton.visibility = View.VISIBLE
                binding.demoVideo.pauseAnimation()
            } else {
                binding.playButton.visibility = View.GONE

                binding.demoVideo.clearAnimation()
                binding.demoVideo.playAnimation()
            }
            // isPlaying is read from the item, not from the isAnimating() check above, and a null item
            // reports false.
            actionListener?.handle(IndexVisibility(adapterPosition, isPlaying = item?.isPlaying == true))
        }
        // Applies pending data-binding changes now rather than on the next frame, so the bound
        // views are current straight away.
        binding.executePendingBindings()
    }
}
