package com.ixtetro

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.tabs.TabLayout

/**
 * Shows a drawable resource as the image of an icon view.
 */
fun ImageView.setIconRes(iconRes: Int) = setImageResource(iconRes)

/**
 * Runs the block with each tab that gets selected (not on reselection or unselection).
 */
fun TabLayout.onTabSelected(block: (TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = block(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}

/**
 * Loads an image from a URL as the view's background; the placeholder (a drawable or colour
 * resource) shows until then and stays when the URL is missing or fails.
 */
fun View.loadBackgroundImage(url: String?, placeholder: Int = 0) {
    if (placeholder != 0) setBackgroundResource(placeholder)
    if (url.isNullOrBlank()) return
    Glide.with(this).load(url).into(object : CustomViewTarget<View, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onResourceCleared(cleared: Drawable?) {
            if (placeholder != 0) view.setBackgroundResource(placeholder) else view.background = null
        }
    })
}
