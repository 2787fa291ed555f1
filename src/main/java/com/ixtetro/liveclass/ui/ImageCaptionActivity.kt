package com.ixtetro.liveclass.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.AppUtils
import com.ixtetro.R
import dagger.android.AndroidInjection
import java.io.File

/**
 * A chat picture: shows the image at the given path; in caption mode (1) the student writes a
 * caption and Send hands the image's file name and the caption ("fileName", "message") back to the
 * chat that asked for them; in view mode (0) the picture is only shown.
 */
class ImageCaptionActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_IMAGE_PATH = "image_path"
        private const val EXTRA_MODE = "mode"
        private const val MODE_CAPTION = 1

        fun createIntent(context: Context, imagePath: String, mode: Int): Intent =
            Intent(context, ImageCaptionActivity::class.java)
                .putExtra(EXTRA_IMAGE_PATH, imagePath)
                .putExtra(EXTRA_MODE, mode)
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_caption)
        val imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH).orEmpty()
        AppUtils.loadImage(findViewById<ImageView>(R.id.ivImage), imagePath)
        val captioning = intent.getIntExtra(EXTRA_MODE, 0) == MODE_CAPTION
        findViewById<View>(R.id.captionBar).visibility = if (captioning) View.VISIBLE else View.GONE
        findViewById<View>(R.id.btnSend).setOnClickListener {
            val caption = findViewById<EditText>(R.id.etCaption).text.toString().trim()
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("fileName", File(imagePath).name)
                .putExtra("message", caption))
            finish()
        }
    }
}
