/*
 * Fills one bucket row. The bucket's icon path is loaded into the image view with a 200 ms
 * cross-fade, and the name and item count go into two text views. A tap sends a DirectoryOpened
 * action with the bucket id and name to the listener the base holder returns.
 */
package com.ixtetro.imagedirectory.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.DirectoryOpened
import com.ixtetro.imagedirectory.model.ImageBucket

class ImageBucketViewHolder(itemView: View) : ActionViewHolder<ImageBucket>(itemView) {

    override fun bind(data: ImageBucket) {
        Glide
            .with(itemView.context)
            .load(data.iconPath)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .transition(DrawableTransitionOptions.withCrossFade(200))
            .into(itemView.findViewById<ImageView>(R.id.imageView))

        itemView.findViewById<TextView>(R.id.tvDirectoryName).text = data.name

        itemView.findViewById<TextView>(R.id.tvItemCount).text = data.itemCount.toString()

        // The click listener is replaced on each bind, so a recycled row reports the bucket it now
        // shows. If no listener is set, the tap does nothing, and a null name is sent as an empty
        // string.
        itemView.setOnClickListener {
            getActionListener()?.handle(
                DirectoryOpened(
                    data.bucketId,
                    data.name ?: ""
                )
            )
        }
    }
}
