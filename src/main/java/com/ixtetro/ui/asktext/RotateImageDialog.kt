/*
 * Shows one bitmap as three previews in a bottom sheet: turned -90°, turned +90° and unturned. It
 * then hands the chosen version and its angle to an ImageCallback. newInstance puts the bitmap in
 * the fragment arguments, and onCreateDialog reads it back. bindImages builds one Glide request
 * per preview, loads that request into its ImageView and gives the same request to the view's
 * click listener. On a click, the listener runs the request again on an IO thread, passes the
 * result and its angle to the callback on the main thread, then dismisses. The sheet is kept
 * expanded, and a back press finishes the host activity.
 */
package com.ixtetro.ui.asktext

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.data.promotional.BitmapParcelableWrapper
import com.ixtetro.matchquestion.callback.ImageCallback
import com.ixtetro.ui.chapter.ImageViewModel
import com.ixtetro.ui.chapter.RotationHelper
import com.ixtetro.utils.RotateTransformation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Callable

class RotateImageDialog : BottomSheetDialogFragment() {

    /**
     * Set by setListener or by onAttach when the host context implements ImageCallback. If it is
     * null, a choice is dropped, but the dialog still dismisses.
     */
    private var listener: ImageCallback? = null
    private lateinit var contentView: View
    private val rotationHelper = RotationHelper()
    /**
     * Stays null until onCreateDialog runs. onStart and the sheet callback dereference it with !!.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    private lateinit var viewModel: ImageViewModel

    companion object {

        /**
         * The "image_bitmap" key must match the one onCreateDialog reads with !!. An instance
         * built without these arguments throws there.
         */
        fun newInstance(questionBitmap: Bitmap): RotateImageDialog {
            val fragment = RotateImageDialog()
            val bundle = Bundle()
            bundle.putParcelable("image_bitmap", BitmapParcelableWrapper(questionBitmap))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * If this is called before attaching, onAttach replaces the value whenever the context
     * implements ImageCallback.
     */
    fun setListener(listener: ImageCallback) {
        this.listener = listener
    }

    /**
     * With a null bitmap, no preview loads, the progress bar stays visible and no click listener
     * is set.
     */
    private fun bindImages(view: View, bitmap: Bitmap?) {
        if (bitmap != null) {

            // Each RequestBuilder is kept for its click listener, which submits it again for a
            // full bitmap instead of reading pixels back from the ImageView.
            val rotatedMinus90 = Glide.with(this)
                .asBitmap()
                .load(bitmap)
                .apply(RequestOptions().transform(RotateTransformation(-90f)))

            val rotatedPlus90 = Glide.with(this)
                .asBitmap()
                .load(bitmap)
                .apply(RequestOptions().transform(RotateTransformation(90f)))

            val originalBitmapRequest = Glide.with(this).asBitmap().load(bitmap)

            rotatedMinus90.into(view.findViewById<ImageView>(R.id.ivminus90))
            rotatedPlus90.into(view.findViewById<ImageView>(R.id.ivplus90))
            originalBitmapRequest.into(view.findViewById<ImageView>(R.id.ivOriginal))
            // This hides the spinner once the loads start, not once they finish, because into()
            // loads asynchronously.
            AppUtils.hide(view.findViewById<ProgressBar>(R.id.selectImgProgressbar))
            view.findViewById<ImageView>(R.id.ivplus90)
                .setOnClickListener(RotateClockwiseListener(rotatedPlus90, this, view))
            view.findViewById<ImageView>(R.id.ivminus90)
                .setOnClickListener(RotateCounterClockwiseListener(rotatedMinus90, this, view))
            view.findViewById<ImageView>(R.id.ivOriginal)
                .setOnClickListener(OriginalImageListener(originalBitmapRequest, this, view))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ImageCallback) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        contentView = View.inflate(context, R.layout.sheet_select_image, null)
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        // Together with the line above, this stops outside touches and back presses from
        // cancelling the sheet. Only a choice closes it.
        isCancelable = false
        // The sheet container is the parent that setContentView gave contentView, so this must
        // come after that call.
        behavior = BottomSheetBehavior.from(contentView.parent as View)

        viewModel = ViewModelProviders.of(this).get(ImageViewModel::class.java)
        val bitmap = arguments!!.getParcelable<BitmapParcelableWrapper>("image_bitmap")!!.bitmap
        bindImages(contentView, bitmap)
        behavior?.let { b ->
            b.setState(BottomSheetBehavior.STATE_EXPANDED)
            // Keeps the sheet expanded whatever state it moves to
            b.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                // Every state change, including a drag toward hidden, is pushed straight back to
                // expanded.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    behavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            })
        }

        // Back press closes the host activity
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
                activity?.finish()
            }
            // Returning false leaves the key unconsumed, so default handling still runs.
            // isCancelable being false keeps it from closing the sheet.
            false
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // This expands the sheet again on every start. It throws if onCreateDialog has not set
        // behavior.
        behavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Angle 90 matches the RotateTransformation(90f) request that bindImages passes in.
     */
    private class RotateClockwiseListener(
        private val requestBuilder: RequestBuilder<Bitmap>,
        private val host: RotateImageDialog,
        private val view: View
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // submit().get() blocks until Glide delivers the bitmap, so subscribeOn(io) keeps the
            // wait off the main thread. The callback and dismiss then run on the main thread.
            Single.fromCallable(Callable<Bitmap> { requestBuilder.submit().get() })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap: Bitmap? ->
                    if (bitmap != null) {
                        host.listener?.onImageReady(bitmap, 90)
                        host.dialog?.dismiss()
                    } else {
                        AppUtils.showToast(host, "Error")
                    }
                }, { AppUtils.showToast(host, "Error") })
        }
    }

    /**
     * Same flow as the clockwise listener, but it reports -90 to match its
     * RotateTransformation(-90f) request.
     */
    private class RotateCounterClockwiseListener(
        private val requestBuilder: RequestBuilder<Bitmap>,
        private val host: RotateImageDialog,
        private val view: View
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            Single.fromCallable(Callable<Bitmap> { requestBuilder.submit().get() })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap: Bitmap? ->
                    if (bitmap != null) {
                        host.listener?.onImageReady(bitmap, -90)
                        host.dialog?.dismiss()
                    } else {
                        AppUtils.showToast(host, "Error")
                    }
                }, { AppUtils.showToast(host, "Error") })
        }
    }

    /**
     * Same flow with the untransformed request, so it reports an angle of 0.
     */
    private class OriginalImageListener(
        private val requestBuilder: RequestBuilder<Bitmap>,
        private val host: RotateImageDialog,
        private val view: View
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            Single.fromCallable(Callable<Bitmap> { requestBuilder.submit().get() })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap: Bitmap? ->
                    if (bitmap != null) {
                        host.listener?.onImageReady(bitmap, 0)
                        host.dialog?.dismiss()
                    } else {
                        AppUtils.showToast(host, "Error")
                    }
                }, { AppUtils.showToast(host, "Error") })
        }
    }
}
