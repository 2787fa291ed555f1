/*
 * Shows image buckets in a RecyclerView with one item_image_directory row per bucket. Each new row
 * gets the adapter's action handler, so taps on any row reach the same receiver. Callers swap in a
 * whole new list through setImageBuckets, which then signals that every row must be redrawn.
 */
package com.ixtetro.imagedirectory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtetro.R
import com.ixtetro.base.BaseActionHandler
import com.ixtetro.imagedirectory.model.ImageBucket
import com.ixtetro.imagedirectory.viewholder.ImageBucketViewHolder

class ImageDirectoryAdapter(
    private val mActionPerformer: BaseActionHandler
) : RecyclerView.Adapter<ImageBucketViewHolder>() {

    private var imageBuckets: List<ImageBucket> = emptyList()

    override fun onBindViewHolder(holder: ImageBucketViewHolder, position: Int) =
        holder.bind(imageBuckets[position])

    override fun getItemCount() = imageBuckets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageBucketViewHolder {
        val viewHolder = ImageBucketViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_image_directory,
                parent,
                false
            )
        )
        viewHolder.setActionListener(mActionPerformer)
        return viewHolder
    }

    fun setImageBuckets(newList: List<ImageBucket>) {
        // Copies the incoming list, so later edits to the caller's list don't change what the
        // adapter shows until the next call.
        imageBuckets = newList.toList()
        notifyDataSetChanged()
    }
}
