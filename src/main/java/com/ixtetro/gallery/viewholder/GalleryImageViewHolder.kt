/*
 * Binds one gallery cell. If the item has a uri, it stops the shimmer, loads the image through
 * Glide with a 200 ms cross-fade and shows or hides the demo label. It also sets a click handler
 * that sends a UriOpened action to the listener. A null item or a null uri instead starts the
 * shimmer as a loading placeholder.
 */
package com.ixtetro.gallery.viewholder

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixtetro.R
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.base.UriOpened
import com.ixtetro.gallery.model.GalleryImageViewItem
import com.ixtetro.gone
import com.ixtetro.show
import com.facebook.shimmer.ShimmerFrameLayout

import java.io.File

class GalleryImageViewHolder(containerView: View) :
    ActionViewHolder<GalleryImageViewItem?>(containerView) {

    override fun bind(item: GalleryImageViewItem?) {
        itemView.apply {
            if (item?.uri != null) {
                findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.stopShimmer()
                Glide.with(this)
                    .load(item.uri)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(DrawableTransitionOptions.withCrossFade(200))
                    .into(findViewById<ImageView>(R.id.imageView))
                if (item.isDemoQuestion) {
                    findViewById<TextView>(R.id.tvDemoQuestion).show()
                } else {
                    findViewById<TextView>(R.id.tvDemoQuestion).gone()
                }
                setOnClickListener {
                    // A demo question's uri is parsed as a full uri string. Any other uri is
                    // treated as a local file path and converted with Uri.fromFile.
                    val uri = if (item.isDemoQuestion) {
                        Uri.parse(item.uri)
                    } else {
                        Uri.fromFile(
                            File(
                                item.uri ?: ""
                            )
                        )
                    }
                    actionListener?.handle(UriOpened(uri, item.isDemoQuestion))
                }
            } else {
                // Only the shimmer is started here. The image, the demo label and the click
                // listener keep whatever an earlier bind set on this recycled view.
                findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.startShimmer()
            }
        }
    }

}
