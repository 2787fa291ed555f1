/*
 * Listener receiving an Android Bitmap together with an integer rotation value.
 */
package com.ixtetro.matchquestion.callback

import android.graphics.Bitmap

interface ImageCallback {

    fun onImageReady(bitmap: Bitmap, rotation: Int)
}
