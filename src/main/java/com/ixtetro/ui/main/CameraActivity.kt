package com.ixtetro.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.matchquestion.ui.CropQuestionActivity
import com.ixtetro.matchquestion.ui.TYDActivity
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.ui.main.demoanimation.DemoAnimationActivity
import com.ixtetro.ui.main.tooltip.TooltipFragment
import dagger.android.AndroidInjection
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * The ask-by-photo screen. The device's camera app takes the picture (the camera is the device's,
 * this screen only asks for a photo), or the student picks one from the gallery; an image shared
 * into the app is taken as it comes, the sample image the no-match dialog offers is fetched first. Each picture
 * goes on to the crop screen; a typed question goes to the typing screen (TYDActivity). Over the
 * buttons, the tooltip (TooltipFragment) cycles the camera settings' hint titles; its button opens
 * the how-to animations at the hint it shows, its cross closes it.
 */
class CameraActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_SOURCE = "source"
        const val EXTRA_IMAGE_URL = "image_url"
        private const val REQUEST_CAPTURE = 201
        private const val REQUEST_GALLERY = 202
        private const val TOOLTIP = "TooltipFragment"

        fun createIntent(context: Context, source: String, imageUrl: String? = null): Intent =
            Intent(context, CameraActivity::class.java)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_IMAGE_URL, imageUrl)
    }

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val source: String
        get() = intent.getStringExtra(EXTRA_SOURCE) ?: "camera"

    private var sampleDisposable: Disposable? = null

    override fun onDestroy() {
        // A rotation lets the sample's fetch go on: the screen made again does not start it anew.
        if (!isChangingConfigurations) sampleDisposable?.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)
        analyticsPublisher.publishEvent(AnalyticsEvent("camera_screen_opened", hashMapOf("source" to source)))

        findViewById<Button>(R.id.buttonCapture).setOnClickListener {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE)
        }
        findViewById<Button>(R.id.buttonGallery).setOnClickListener {
            startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE),
                REQUEST_GALLERY
            )
        }

        // A question that is easier to type than to photograph goes to the typing screen.
        findViewById<Button>(R.id.buttonTypeQuestion).setOnClickListener {
            startActivity(TYDActivity.createIntent(this))
        }

        val viewModel = ViewModelProvider(this, viewModelFactory).get(CameraViewModel::class.java)
        viewModel.isTooltipShown().observe(this) { shown ->
            val tooltip = supportFragmentManager.findFragmentByTag(TOOLTIP)
            if (!shown && tooltip != null) {
                supportFragmentManager.beginTransaction().remove(tooltip).commit()
            }
        }
        // The tooltip counts its titles from 1 (TooltipTextUpdater); the how-to rows count from 0.
        viewModel.getTooltipButtonClicks().observe(this) { position ->
            startActivity(DemoAnimationActivity.createIntent(this, position - 1))
        }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.tooltipContainer, TooltipFragment.newInstance(), TOOLTIP)
                .commit()
            val sharedImage = if (intent.action == Intent.ACTION_SEND) {
                intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            } else {
                null
            }
            val sampleImage = intent.getStringExtra(EXTRA_IMAGE_URL)
            when {
                sharedImage != null -> openCrop(sharedImage, "share")
                !sampleImage.isNullOrEmpty() -> openSample(sampleImage)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_GALLERY -> data?.data?.let { openCrop(it, "gallery") }
            REQUEST_CAPTURE -> {
                // Without an output file the camera app hands back the picture itself.
                val photo = data?.data
                    ?: (data?.extras?.get("data") as? Bitmap)?.let { Uri.fromFile(savePhoto(it)) }
                photo?.let { openCrop(it, source) }
            }
        }
    }

    private fun savePhoto(bitmap: Bitmap): File {
        val file = File(cacheDir, "camera_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The sample question's picture, fetched as the no-match dialog shows it (Glide) and saved for the crop screen. */
    private fun openSample(imageUrl: String) {
        sampleDisposable = Single.fromCallable { savePhoto(Glide.with(this).asBitmap().load(imageUrl).submit().get()) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ openCrop(Uri.fromFile(it), source) },
                { Toast.makeText(this, R.string.crop_image_unreadable, Toast.LENGTH_SHORT).show() })
    }

    private fun openCrop(image: Uri, pickedFrom: String) {
        analyticsPublisher.publishEvent(AnalyticsEvent("camera_image_taken", hashMapOf("source" to pickedFrom)))
        startActivity(CropQuestionActivity.createIntent(this, image, source))
    }
}
