/*
 * Binds the header of the onboarding list: an optional user image, an optional name, a welcome
 * message, and a title line showing the stored session id. A tap on the title line posts
 * BackPressed2 on the app bus.
 */
package com.ixtetro.ui.onboarding.holder

import android.view.View
import com.ixtetro.AppUtils
import com.ixtetro.IxteTro
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.BackPressed2
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.binding.ProfileBinding
import com.ixtetro.ui.onboarding.model.OnBoardingStep
import javax.inject.Inject

class UserInfoViewHolder(private val binding: ProfileBinding) :
    ActionViewHolder<OnBoardingStep>(binding.root) {

    @Inject
    lateinit var mUserPreference: AppPreferences

    /**
     * The private constructor leaves instance as the only object, so every bound holder shares one
     * stateless listener.
     */
    private class UserInfoClickListener private constructor() : View.OnClickListener {
        override fun onClick(view: View) {
            IxteTro.INSTANCE.bus()?.send(BackPressed2)
        }

        companion object {
            val instance = UserInfoClickListener()
        }
    }

    init {
        // Injects mUserPreference before bind reads it. The !! throws if the app component is
        // missing.
        IxteTro.INSTANCE.getAppComponent()!!.inject(this)
    }

    override fun bind(data: OnBoardingStep) {
        if (data.image.isNotEmpty()) {
            AppUtils.show(binding.userImage)
            AppUtils.loadImage(binding.userImage, data.image)
        } else {
            AppUtils.hide(binding.userImage)
        }

        if (data.title.isNullOrEmpty().not()) {
            AppUtils.show(binding.userName)
            binding.userName.text = data.title
        } else {
            AppUtils.hide(binding.userName)
        }

        AppUtils.show(binding.titleText)
        binding.titleText.text = mUserPreference.sessionId
        binding.titleText.setOnClickListener(UserInfoClickListener.instance)
        // The message is set without any check, unlike the image and the name.
        binding.welcomeMessage.text = data.message
    }
}
