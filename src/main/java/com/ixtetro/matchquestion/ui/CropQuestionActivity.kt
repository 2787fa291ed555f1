/*
 * Decodes the picture named by the EXTRA_IMAGE Uri, shows it, and turns it 90° on each rotate
 * press. On the find-solution press it writes the picture as a PNG into the cache directory and
 * opens the match page with that file's path and the caller's source. The single Bitmap in picture
 * is the state these steps share. Every rotation replaces it, so the saved file has the latest
 * orientation. A missing or unreadable image ends the activity before any button is wired.
 */
package com.ixtetro.matchquestion.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.utils.NetworkUtil
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Shows the picture to ask, lets the student turn it upright, and writes the question image that
 * the match page uploads and searches (MatchQuestionActivity, which takes it by its file path).
 */
class CropQuestionActivity : AppCompatActivity(), HasAndroidInjector {

    companion object {
        const val EXTRA_IMAGE = "image"
        const val EXTRA_SOURCE = "source"

        /** The match page; it uploads the question image at the path it is given. */
        private const val MATCH_PAGE = "com.ixtetro.matchquestion.ui.MatchQuestionActivity"

        /**
         * The source string is passed on unchanged to the match page.
         */
        fun createIntent(context: Context, image: Uri, source: String): Intent =
            Intent(context, CropQuestionActivity::class.java)
                .putExtra(EXTRA_IMAGE, image)
                .putExtra(EXTRA_SOURCE, source)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkUtil: NetworkUtil

    @Inject
    lateinit var dispatchingInjector: DispatchingAndroidInjector<Any>

    /**
     * If decoding fails, onCreate finishes the activity, so the null checks in the handlers only
     * guard the return.
     */
    private var picture: Bitmap? = null

    override fun androidInjector(): AndroidInjector<Any> = dispatchingInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_question)
        val image = intent.getParcelableExtra<Uri>(EXTRA_IMAGE)
        // A missing Uri, a resolver that returns no stream, an exception while opening, and
        // undecodable data all end up as null here.
        picture = image?.let { uri ->
            runCatching { contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
        }
        if (picture == null) {
            Toast.makeText(this, R.string.crop_image_unreadable, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        showPicture()
        findViewById<Button>(R.id.buttonRotate).setOnClickListener { rotate() }
        findViewById<Button>(R.id.buttonFindSolution).setOnClickListener { askQuestion() }
    }

    private fun showPicture() {
        findViewById<ImageView>(R.id.imageViewCrop).setImageBitmap(picture)
    }

    private fun rotate() {
        val current = picture ?: return
        val matrix = Matrix().apply { postRotate(90f) }
        // Each press turns the picture 90° clockwise and swaps width and height. For example,
        // 400×300 becomes 300×400, and four presses restore the start. The filter flag smooths the
        // resampling.
        picture = Bitmap.createBitmap(current, 0, 0, current.width, current.height, matrix, true)
        showPicture()
    }

    private fun askQuestion() {
        val question = picture ?: return
        // The millisecond timestamp gives each ask its own file name.
        val file = File(cacheDir, "question_${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality value has no effect. use closes the stream before the
        // match page reads the file.
        FileOutputStream(file).use { question.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The keys "image_uri" and "source" match the match page's EXTRA_IMAGE_URI and
        // EXTRA_SOURCE. The page is started by its class name.
        startActivity(
            Intent().setClassName(this, MATCH_PAGE)
                .putExtra("image_uri", file.absolutePath)
                .putExtra("source", intent.getStringExtra(EXTRA_SOURCE))
        )
        // Finishing here means going back from the match page skips this screen.
        finish()
    }
}
