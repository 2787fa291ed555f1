/*
 * Binds a nullable DemoAnimationEntity into the v2 item layout, which adds a footer text under the
 * title. Playback and play-button handling match the v1 holder. The animation comes from
 * jsonFileName and images from imageFolderName. Autoplay happens only when the adapter position
 * equals the playingPosition given at construction. Afterwards one animator listener and a tap
 * toggle drive the button.
 */
package com.ixtetro.ui.main.demoanimation.viewholders

import android.animation.Animator
import android.view.View
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.IndexVisibility
import com.ixtetro.binding.LottieLayoutBinding
import com.ixtetro.domain.camerascreen.entity.DemoAnimationEntity

class DemoAnimationV2ViewHolder(
    private val binding: LottieLayoutBinding,
    private val playingPosition: Int
) :
    ActionViewHolder<DemoAnimationEntity?>(binding.root) {
    override fun bind(item: DemoAnimationEntity?) {
        binding.title.text = item?.title
        binding.footer.text = item?.footer
        binding.root.context.assets

        binding.demoVideo.setAnimation(item?.jsonFileName)
        binding.demoVideo.imageAssetsFolder = item?.imageFolderName

        // playingPosition is fixed when the holder is created. With playingPosition 0, only a
        // holder bound at position 0 autoplays and hides its button.
        if (adapterPosition == playingPosition){
            binding.playButton.visibility = View.GONE
            binding.demoVideo.playAnimation()
        }

        // Clearing before adding keeps a single listener even when the same holder is bound many
        // times. Start hides the button, while end and cancel show it again.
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

        // Pausing sets the button to visible in the handler itself. Resuming hides it before
        // playAnimation runs, so the button changes at once on the tap.
        binding.demoVideo.setOnClickListener {
            if (binding.demoVideo.isAnimating()) {
                binding.playButton.visibility = View.VISIBLE
                binding.demoVideo.pauseAnimation()
            } else {
                binding.playButton.visibility = View.GONE

                binding.demoVideo.clearAnimation()
                binding.demoVideo.playAnimation()
            }
            // The reported index is the holder's adapter position at the moment of the tap, not
            // its position at bind time.
            actionListener?.handle(IndexVisibility(adapterPosition, isPlaying = item?.isPlaying == true))
        }

        binding.executePendingBindings()
    }
}
