/*
 * Two top features count as the same row only when they are equal, and as unchanged whenever their
 * featureType matches.
 */
package com.ixtetro.home.feed

import androidx.recyclerview.widget.DiffUtil
import com.ixtetro.home.model.TopFeatureView

class TopFeatureDiffCallback : DiffUtil.ItemCallback<TopFeatureView>() {

    override fun areItemsTheSame(oldItem: TopFeatureView, newItem: TopFeatureView): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: TopFeatureView, newItem: TopFeatureView): Boolean =
        oldItem.featureType == newItem.featureType
}
