/*
 * Full-screen viewer that loads one image from a URL with Glide and lets the user close it or
 * switch between portrait and landscape. Callers build the launch intent with newIntent, which
 * stores the URL under the same key that onCreate reads back.
 */
package com.ixtetro.bounty

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.ixtetro.AppUtils
import com.ixtetro.R
import kotlinx.android.synthetic.main.activity_image_viewer.*

class ImageViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar colour is set before the layout is inflated.
        AppUtils.setStatusBarColor(this, R.color.white_20)
        setContentView(R.layout.activity_image_viewer)
        val url = intent.getStringExtra(IMAGE_URL)
        Glide.with(this).load(url).into(imageView)
        imageViewClose.setOnClickListener { finish() }
        viewRotate.setOnClickListener {
            // Only an exact portrait request flips to landscape; any other value, such as
            // landscape or an unset orientation, becomes portrait.
            requestedOrientation = if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    companion object {
        private const val IMAGE_URL = "IMAGE_URL"
        fun newIntent(context: Context, imageUrl: String) = Intent(context, ImageViewerActivity::class.java)
                .putExtra(IMAGE_URL, imageUrl)
    }

}
