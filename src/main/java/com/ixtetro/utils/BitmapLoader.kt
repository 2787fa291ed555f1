package com.ixtetro.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads images as bitmaps (for notifications, which cannot show a view), through Glide.
 */
object BitmapLoader {

    /** Loads the image at [url] and hands the bitmap to [onLoaded]; nothing is called on failure. */
    fun loadBitmap(context: Context, url: String?, onLoaded: (Bitmap) -> Unit) {
        Glide.with(context.applicationContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource)
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    /** Applies [transformation] (rounded corners, a crop) to [bitmap] and hands the result on. */
    fun transformBitmap(context: Context, bitmap: Bitmap, transformation: Transformation<Bitmap>, onLoaded: (Bitmap) -> Unit) {
        Glide.with(context.applicationContext).asBitmap().load(bitmap).transform(transformation)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource)
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
    }

    /** Loads the image at [url] on the calling (background) thread; null when it fails. */
    fun getBitmapFromUrl(context: Context, url: String?): Bitmap? = try {
        Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        null
    }

    /** Hands the readable file path of [uri] to [callback]. */
    fun getRealPathFromUri(context: Context, uri: Uri, callback: (path: String) -> Unit) {
        FilePathUtils.getPath(context, uri)?.let(callback)
    }
}
