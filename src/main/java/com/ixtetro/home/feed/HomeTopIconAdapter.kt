/*
 * Shows the row of top feature icons. ListAdapter manages the list: submitTopOptions passes each
 * new list to submitList, and TopFeatureDiffCallback decides which rows changed. Each bound holder
 * fills in the caption, icon, notification dot and click handler from its TopFeatureView. Binding
 * may also build an onboarding tooltip from app-wide onboarding state held on IxteTro.INSTANCE,
 * using the activity given to the adapter.
 */
package com.ixtetro.home.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.domain.homefeed.interactor.OnboardingData
import com.ixtetro.hide
import com.ixtetro.home.model.Announcement
import com.ixtetro.home.model.TopFeatureView
import com.ixtetro.loadImage
import com.ixtetro.show
import com.ixtetro.training.CustomToolTip
import com.ixtetro.training.OnboardingManager
import com.ixtetro.utils.BannerDeeplinkHelper

/**
 * clickListener receives the bound TopFeatureView on each tap. requireActivity is used only for
 * the onboarding tooltip and its deeplinks.
 */
class HomeTopIconAdapter(
        private val clickListener: (TopFeatureView) -> Unit, private val requireActivity: FragmentActivity
) : ListAdapter<TopFeatureView, HomeTopIconAdapter.TopFeatureViewHolder>(TopFeatureDiffCallback()) {

    override fun onBindViewHolder(holder: TopFeatureViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopFeatureViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_home_topoption, parent, false)

        return TopFeatureViewHolder(view, clickListener, requireActivity)
    }

    fun submitTopOptions(topOptionsList: List<TopFeatureView>) {
        submitList(topOptionsList)
    }

    class TopFeatureViewHolder(
            val containerView: View,
            private val clickListener: (TopFeatureView) -> Unit,
            val activity: FragmentActivity
    ) : RecyclerView.ViewHolder(containerView) {

        fun bind(topOptionView: TopFeatureView) {
            containerView.findViewById<TextView>(R.id.topOptionCaption).text = topOptionView.title
            loadIcon(topOptionView)

            updateNotificationDot(topOptionView)

            // The listener is set again on every bind, so a recycled view reports the option it
            // shows now and not the one it showed before.
            containerView.setOnClickListener { clickListener(topOptionView) }

            containerView.findViewById<TextView>(R.id.topOptionCaption).text = topOptionView.title
            showOnboardingTooltip(topOptionView, containerView.context)
        }

        private fun loadIcon(topOptionView: TopFeatureView) {
            try {
                // A blank iconLocalLink means a bundled drawable named by defaultIconName is used.
                // getIdentifier returns 0 when no such drawable exists, and getDrawable then
                // throws. On that or any other exception, the catch loads the icon from
                // iconLocalLink through loadImage instead.
                if (topOptionView.iconLocalLink.isBlank()) {
                    val resources = containerView.resources
                    val resourceId = resources.getIdentifier(topOptionView.defaultIconName,
                            "drawable", containerView.context.packageName)
                    containerView.findViewById<ImageView>(R.id.topOptionImage)
                            .setImageDrawable(
                                    ResourcesCompat.getDrawable(resources, resourceId, null))
                } else {
                    containerView.findViewById<ImageView>(R.id.topOptionImage)
                            .loadImage(topOptionView.iconLocalLink)
                }

            } catch (e: Exception) {
                containerView.findViewById<ImageView>(R.id.topOptionImage)
                        .loadImage(topOptionView.iconLocalLink)
            }
        }

        private fun updateNotificationDot(topOptionView: TopFeatureView) {
            // The dot shows only when the announcement's state is true and its type is "red_dot"
            // or "new"; a null announcement hides it. The else branch matters because a recycled
            // view may still show the previous option's dot.
            if (topOptionView.announcement?.state == true
                    && (topOptionView.announcement?.type == "red_dot"
                            || topOptionView.announcement?.type == "new")) {

                containerView.findViewById<TextView>(R.id.topFeatureNotification).show()
            } else {
                containerView.findViewById<TextView>(R.id.topFeatureNotification).hide()
            }
        }

        private fun showOnboardingTooltip(topOptionView: TopFeatureView, context: Context) {
            val onboardingDataList = IxteTro.INSTANCE.onboardingData
                    ?: emptyList()
            val isOnboardingShown = IxteTro.INSTANCE.isOnboardingShown

            // Nothing happens when there is no onboarding data or it is already marked as shown.
            // Otherwise only the first entry is used.
            if (onboardingDataList.isNotEmpty() && isOnboardingShown.not()) {
                val onboardingData = onboardingDataList[0]

                // The tooltip is built only for the option whose title equals its own trainingId.
                if (topOptionView.title == topOptionView.trainingId) {
                    // Missing fields fall back to 0 or an empty string. Accepting and declining
                    // both open the same deeplink, and the built result is invoked with this row's
                    // view.
                    OnboardingManager(
                            activity = activity,
                            id = onboardingData?.id ?: 0,
                            actionText = onboardingData?.title ?: "",
                            trainingDescription = onboardingData?.description ?: "",
                            buttonText = onboardingData?.buttonText ?: "",
                            acceptLabel = {
                                BannerDeeplinkHelper.deeplinkAction.open(activity, onboardingData?.deeplink ?: "")
                            },
                            declineLabel = {
                                BannerDeeplinkHelper.deeplinkAction.open(activity, onboardingData?.deeplink ?: "")
                            },
                            customToolTip = CustomToolTip(context),
                            audioUrl = onboardingData?.audioUrl
                    ).build().invoke(containerView)
                }
            }
        }
    }
}
