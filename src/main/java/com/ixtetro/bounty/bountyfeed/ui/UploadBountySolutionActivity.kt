/*
 * Lets the user pick one image or video from the device gallery and upload it as a bounty solution
 * for the question named in the launch intent. On launch the screen checks the storage permission
 * and opens the gallery. The pick result stores the file path, and for videos compression starts
 * in the background straight away. Tapping post uploads a compressed image, or uploads the
 * compressed or original video. If compression is still running, post sets shouldRetry and the
 * compression callback does the upload instead. The shared flags uploadState, isUploadFinished and
 * shouldRetry link these two paths, and the view model's loading event closes the screen.
 */
package com.ixtetro.bounty.bountyfeed.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ixtetro.ProgressRequestBody
import com.ixtetro.R
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.binding.BountyItemBinding
import com.ixtetro.bounty.viewmodel.BountySolutionViewModel
import com.ixtetro.hide
import com.ixtetro.setStatusBarColor
import com.ixtetro.show
import com.ixtetro.showToast
import com.ixtetro.ui.splash.PermissionDialogs
import com.ixtetro.utils.EventObserver
import com.ixtetro.utils.FileUtils
import com.ixtetro.utils.IntentUtils
import com.ixtetro.videocompression.VideoCompressionHelper
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import id.zelory.compressor.Compressor
import okhttp3.MultipartBody
import java.io.File
import javax.inject.Inject

class UploadBountySolutionActivity : AppCompatActivity(), HasAndroidInjector {

    companion object {
        /**
         * Builds the launch intent. onCreate reads both extras with a non-null assertion and
         * finishes when either is blank, so callers must pass non-blank values. type chooses the
         * path: "video" picks and compresses a video, and any other value picks an image, but post
         * acts only on "image" or "video".
         */
        fun createIntent(context: Context, questionId: String, type: String): Intent {
            val intent = Intent(context, UploadBountySolutionActivity::class.java)
            intent.putExtra("QUESTION_ID", questionId)
            intent.putExtra("TYPE", type)
            return intent
        }

    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Holds every Rx subscription this screen starts, including the video compression job;
     * onDestroy disposes it.
     */
    @Inject
    lateinit var disposable: CompositeDisposable

    /**
     * Set when post is tapped for a video; each compression callback uploads only while this is
     * true and then clears it.
     */
    private var shouldRetry = false

    /**
     * True once video compression has succeeded or failed, or when compression is skipped; post
     * uploads a video at once only while this is true.
     */
    private var isUploadFinished = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: BountySolutionViewModel

    /**
     * Where the compressed video is written: the app's output directory plus the source file's
     * name. It stays empty until uploadToServer runs.
     */
    private var outputPath: String = ""

    /**
     * Result of the last video compression. Success means outputPath holds the file to send; Idle
     * or Failure makes post send the original filePath.
     */
    private var uploadState: UploadState = UploadState.Idle

    /**
     * Handle on the running compression, so a new pick can detach it from disposable.
     */
    private var compressionDisposable: Disposable? = null

    private var questionId = ""
    private var requestedPermissions: Array<String> = arrayOf()

    /**
     * Path of the picked file; blank means nothing is chosen yet, and post then reopens the
     * picker.
     */
    private var filePath = ""
    private var mediaType = ""

    /**
     * Image path: compresses the picked image on an IO thread and uploads the result on the main
     * thread. submitting is set first so that repeat post taps are ignored while this runs.
     */
    private fun compressAndUpload(path: String) {

        showUploadingProgress()

        viewModel.submitting.value = true

        disposable.add(Compressor(this).compressToFileAsFlowable(File(path)).
            subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).
            subscribe(object : Consumer<File> {
                override fun accept(file: File) {
                    val compressedPath = file.path
                    uploadMedia(compressedPath, questionId, mediaType)
                }
            }, object : Consumer<Throwable> {
                // If compression fails, the uncompressed filePath is uploaded instead, so an error
                // still leads to an upload.
                override fun accept(t: Throwable?) {
                    // Fall back to the original file when compression fails
                    uploadMedia(filePath, questionId, mediaType)
                }
            }))
    }


    /**
     * Compresses a video as soon as it is picked, before post is tapped, so the upload can start
     * without delay. For example, picking /x/clip.mp4 writes the compressed file as clip.mp4 in
     * the output directory.
     */
    private fun uploadToServer(path: String) {

        showUploadingProgress()

        outputPath = File(FileUtils.getOutputDirectory(this), File(path).name).path

        disposable.add(
            VideoCompressionHelper.compressVideo(path, outputPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action {
                    // Success marks the compressed file as ready. If post was already tapped,
                    // shouldRetry is true and the compressed output is uploaded now.
                    override fun run() {
                        uploadState = UploadState.Success
                        isUploadFinished = true

                        // Upload now if post was tapped while the video was still compressing
                        when {
                            shouldRetry -> {
                                when (mediaType) {
                                    "video" -> {
                                        uploadMedia(getOutputPath(), questionId, mediaType)
                                    }
                                    "image" -> {
                                        uploadMedia(getOutputPath(), questionId, mediaType)
                                    }
                                }
                                // Cleared so this waiting request is served only once.
                                shouldRetry = false
                            }
                        }

                    }

                }, object : Consumer<Throwable> {
                    // Failure records that the original file must be sent; if post is already
                    // waiting, the original path is uploaded now.
                    override fun accept(t: Throwable?) {
                        uploadState = UploadState.Failure
                        isUploadFinished = true

                        when {
                            shouldRetry -> {
                                when (mediaType) {
                                    "video" -> {
                                        uploadMedia(path, questionId, mediaType)
                                    }
                                    "image" -> {
                                        uploadMedia(path, questionId, mediaType)
                                    }
                                }
                                shouldRetry = false
                            }
                        }

                    }
                }
                ).also { compressionDisposable = it }
        )

    }

    /**
     * Opens the image gallery; request code 103 sends the result to the image branch of
     * onActivityResult.
     */
    private fun pickImage() {
        shouldRetry = false
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 103)
    }

    /**
     * Opens the video gallery; request code 102 sends the result to the video branch of
     * onActivityResult.
     */
    private fun pickVideo() {
        shouldRetry = false
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 102)
    }

    private fun checkPermissionAndPick() {
        requestedPermissions += Manifest.permission.READ_EXTERNAL_STORAGE
        // When the permission is already granted, this goes straight to the picker for the current
        // mediaType. Otherwise it asks, and onRequestPermissionsResult continues under request
        // code 101.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            if (mediaType == "video") {
                pickVideo()
            } else {
                pickImage()
            }

        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                101
            )
        }

    }

    /**
     * Resets the progress label to 0% before any compression or upload; the progress listener in
     * uploadMedia overwrites it later.
     */
    private fun showUploadingProgress() {
        val textView = findViewById<TextView>(R.id.textView)
        textView.text = "0%\n Uploading...."
    }

    private fun setupClickListeners() {
        // Post tap: with no file picked it reopens the picker, and while a submission is running
        // it does nothing. In every other case it branches on mediaType.
        findViewById<AppCompatButton>(R.id.buttonPost).setOnClickListener {
            when {
                filePath.isBlank() -> {
                    checkPermissionAndPick()
                }
                viewModel.submitting.value == true -> {
                    return@setOnClickListener
                }
                else -> {
                    when (mediaType) {
                        "video" -> {
                            viewModel.submitting.value = true
                            // Records that an upload is wanted; if compression has not finished
                            // yet, its callback sees this flag and does the upload.
                            shouldRetry = true
                            // Compression has already ended, or was skipped for a WhatsApp file.
                            // In the skipped case uploadState is still Idle, so the else branch
                            // sends the original filePath.
                            if (isUploadFinished) {
                                when (uploadState) {
                                    UploadState.Success -> {
                                        uploadMedia(getOutputPath(), questionId, mediaType)
                                    }
                                    else -> {
                                        uploadMedia(filePath, questionId, mediaType)
                                    }
                                }
                            }
                        }

                        "image" -> {
                            when (mediaType) {
                                "image" -> {
                                    // Images are compressed only when post is tapped, whereas
                                    // videos are compressed at pick time.
                                    compressAndUpload(filePath)
                                }
                            }
                        }
                    }
                }
            }
        }

        findViewById<AppCompatImageView>(R.id.buttonBack).setOnClickListener {
            onBackPressed()
        }


        // Tapping the thumbnail picks a different file, unless a submission is in progress.
        findViewById<ImageView>(R.id.imageViewThumbnail).setOnClickListener {
            if (viewModel.submitting.value == true) {
                return@setOnClickListener
            }

            checkPermissionAndPick()
        }

    }

    private fun observeViewModel() {
        viewModel.message.observe(this, EventObserver(::showToastMessage))
        viewModel.errorResId.observe(this, EventObserver(::showToastResId))
        // Each loading event carries a boolean. True means the upload succeeded: temp files are
        // removed, a success event is tracked and RESULT_OK is returned to the caller.
        viewModel.loading.observe(this, EventObserver { success ->
            when (success) {
                true -> {
                    FileUtils.deleteTempFiles(this)
                    viewModel.trackEvent(
                        AnalyticsEvent(
                            "bounty_submit_solution_success", hashMapOf(
                                "source" to "UploadBountySolutionActivity"
                            )
                        )
                    )
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // False removes temp files and closes without setResult, so the caller gets the
                // default canceled result.
                false -> {
                    FileUtils.deleteTempFiles(this)
                    finish()
                }

            }
        })
    }

    private fun showToastResId(resId: Int) {
        showToastMessage(getString(resId))
    }

    private fun showToastMessage(message: String) {
        showToast(message)
    }

    /**
     * Wraps the file in a progress-reporting body and passes it to the view model as a multipart
     * part named "video" for every type; entityType carries the real type. Each progress callback
     * rewrites the label, so a callback of 42 shows "42%" followed by "Uploading....".
     */
    private fun uploadMedia(filePath: String, question_id: String, type: String) {

        showUploadingProgress()

        val file = File(filePath)


        val fileBody = ProgressRequestBody(file, "multipart/form-data", object :
            ProgressRequestBody.ProgressListener {
            override fun onProgress(percentage: Int) {
                val textView = findViewById<TextView>(R.id.textView)
                textView.text = "$percentage%\n Uploading...."
            }

        })

        viewModel.uploadSolution(
            questionId = question_id,
            entityType = type,
            solutionPart = MultipartBody.Part.createFormData("video", file.name, fileBody)
        )

    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Returns where the compressed video goes; the value has meaning only after uploadToServer has
     * set it.
     */
    fun getOutputPath(): String {
        return this.outputPath
    }

    /**
     * If the system will no longer show the permission prompt, this opens the app's settings page
     * and leaves the screen. Otherwise it asks again through checkPermissionAndPick.
     */
    fun requestPermissionOrSettings() {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:com.ixtetro")
                )
            )
            onBackPressed()
        } else {
            checkPermissionAndPick()
        }
    }

    /**
     * Every pick result resets the upload flags. Removing the old compression from the
     * CompositeDisposable also disposes it, so compression of the previous file cannot start an
     * upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        shouldRetry = false
        isUploadFinished = false
        compressionDisposable?.let { disposable.remove(it) }
        compressionDisposable = null
        // Request 102 is a video pick. The path is resolved from the returned URI, and becomes
        // empty when it cannot be resolved.
        if (requestCode == 102 && resultCode == RESULT_OK && data?.data != null) {

            filePath = IntentUtils.getPath(this, data.data!!) ?: ""

            // A micro-kind thumbnail of the video fills the preview, and the play icon marks it as
            // a video.
            val thumbnail =
                ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MICRO_KIND)

            Glide.with(this).load(thumbnail).into(findViewById<ImageView>(R.id.imageViewThumbnail))

            findViewById<ImageView>(R.id.imageViewPlay).show()

            uploadState = UploadState.Idle

            // Files from WhatsApp are uploaded without compressing them first
            if (filePath.contains("whatsapp", true)) {
                // Marking the job finished without compressing lets post upload at once; because
                // uploadState is Idle, the original filePath is sent.
                isUploadFinished = true
            } else {
                uploadToServer(filePath)
            }
        } else if (requestCode == 103 && resultCode == RESULT_OK && data?.data != null) {

            // Image pick: only the path and the preview are set here, and compression waits for
            // the post tap.
            filePath = IntentUtils.getPath(this@UploadBountySolutionActivity, data.data!!) ?: ""

            Glide.with(this)
                .load(filePath)
                .into(findViewById<ImageView>(R.id.imageViewThumbnail))

            findViewById<ImageView>(R.id.imageViewPlay).hide()

        } else {
            // Any other result, such as backing out of the gallery, closes the screen.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the injected fields, such as
        // viewModelFactory, are ready for use below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setStatusBarColor(R.color.white_20)

        // Inflates the layout through data binding and binds the view model as item. The activity
        // is the lifecycle owner, so LiveData-backed bindings update on their own.
        val binding = DataBindingUtil.setContentView<BountyItemBinding>(this, R.layout.activity_upload_bounty_solution)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        uploadState = UploadState.Idle

        viewModel = ViewModelProvider(this, viewModelFactory).get(BountySolutionViewModel::class.java)

        binding.item = viewModel

        // !! throws if the extra is missing; createIntent always sets both extras.
        questionId = intent.getStringExtra("QUESTION_ID")!!
        mediaType = intent.getStringExtra("TYPE")!!

        // finish() does not return early, so the calls below still run once before the screen
        // closes.
        if (mediaType.isBlank() || questionId.isBlank()) finish()

        // Opens the picker, or the permission request, as soon as the screen is created.
        checkPermissionAndPick()
        observeViewModel()
        setupClickListeners()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes temporary files and disposes every subscription held in disposable.
        FileUtils.deleteTempFiles(this)
        disposable.dispose()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // 101 is the storage request made by checkPermissionAndPick.
            101 -> {
                // An empty grant array, as on a cancelled request, is treated as not granted.
                val allPermissionsGranted = grantResults.isNotEmpty() && grantResults.fold(true) { acc, next ->
                    acc && next == PackageManager.PERMISSION_GRANTED
                }
                val showRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                // Denied with no rationale to show (the "don't ask again" case) opens the
                // required-permission dialog. Granted goes on to the picker for mediaType. Denied
                // but still askable shows a toast and closes the screen.
                if (!allPermissionsGranted && !showRequestPermissionRationale) {
                    PermissionDialogs
                        .newInstance(getString(R.string.permtextExternalStorage))
                        .show(
                            supportFragmentManager,
                            "RequiredPermissionDialog"
                        )
                } else if (allPermissionsGranted) {
                    if (mediaType == "video") {
                        pickVideo()
                    } else {
                        pickImage()
                    }
                } else {
                    showToast("Permission required")
                    finish()
                }
            }
        }
    }

}
