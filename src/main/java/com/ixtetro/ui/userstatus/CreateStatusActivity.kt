/*
 * Posts a status: the picker result's Uri is kept and previewed, and on post the picture's bytes,
 * the trimmed caption and the source extra go to submitStory as one multipart form. While the
 * upload runs, the progress bar shows and the post button is disabled. Success announces the
 * returned data, shows a toast and closes; failure hides the progress, enables the button again
 * and shows the error.
 */
package com.ixtetro.ui.userstatus

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.ixtetro.AppUtils
import com.ixtetro.EventBus.StatusAttachmentEvent
import com.ixtetro.IxteTro
import com.ixtetro.R
import com.ixtetro.data.network.RepositoryProvider
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A new status: a picture from the gallery and its caption, sent as one form to the stories service.
 * The status that comes back is announced (StatusAttachmentEvent), so the strip shows it.
 */
class CreateStatusActivity : DaggerAppCompatActivity() {

    companion object {
        private const val SOURCE = "source"
        /**
         * Request code that onActivityResult matches to tell a result from the picture picker.
         */
        private const val PICK_IMAGE = 101

        fun newIntent(context: Context, source: String): Intent =
                Intent(context, CreateStatusActivity::class.java).putExtra(SOURCE, source)
    }

    private var imageUri: Uri? = null
    private var submitDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_status)
        findViewById<View>(R.id.btPickImage).setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
        }
        findViewById<View>(R.id.btPostStatus).setOnClickListener { submit() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result with no Uri keeps the earlier picture, if there is one.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data?.data != null) {
            imageUri = data.data
            AppUtils.loadImage(findViewById<ImageView>(R.id.ivStatusImage), imageUri.toString())
        }
    }

    private fun submit() {
        val uri = imageUri
        // The whole picture is read into memory; with no picture picked, or a Uri the resolver
        // cannot open, bytes stays null.
        val bytes = uri?.let { contentResolver.openInputStream(it)?.use { stream -> stream.readBytes() } }
        if (bytes == null) {
            AppUtils.showToast(this, getString(R.string.status_no_picture))
            return
        }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("caption", findViewById<EditText>(R.id.etCaption).text.toString().trim())
                .addFormDataPart("source", intent.getStringExtra(SOURCE).orEmpty())
                .addFormDataPart("attachment", "status.jpg",
                        bytes.toRequestBody((contentResolver.getType(uri) ?: "image/jpeg").toMediaTypeOrNull()))
                .build()
        AppUtils.show(findViewById(R.id.progressBar))
        // Stays disabled until the call fails, so a second tap cannot start a second upload.
        findViewById<View>(R.id.btPostStatus).isEnabled = false
        submitDisposable = RepositoryProvider.getInstance().microService().submitStory(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    IxteTro.getInstance().getEventRelay().post(StatusAttachmentEvent(it.data))
                    AppUtils.showToast(this, getString(R.string.status_posted))
                    finish()
                }, {
                    AppUtils.hide(findViewById(R.id.progressBar))
                    findViewById<View>(R.id.btPostStatus).isEnabled = true
                    AppUtils.showError(this, it)
                })
    }

    override fun onDestroy() {
        // Disposing drops a response that arrives after the screen is gone, so no event or toast
        // follows it.
        submitDisposable?.dispose()
        super.onDestroy()
    }
}
