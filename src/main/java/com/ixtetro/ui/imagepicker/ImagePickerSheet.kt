/*
 * Shows a bottom sheet with camera and gallery choices and reports the tap to a host fragment
 * through ImagePickerCallback. The host passes itself to setListener. Each choice calls the
 * listener and then dismisses the sheet. onStart drives the behavior stored in onCreateDialog.
 * onDetach drops the listener, so a reattached sheet only dismisses until setListener is called
 * again.
 */
package com.ixtetro.ui.imagepicker

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixtetro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ImagePickerSheet : BottomSheetDialogFragment() {

    interface ImagePickerCallback {
        fun onCameraClick()
        fun onGalleryClick()
    }

    private var listener: ImagePickerCallback? = null

    private lateinit var contentView: View
    private var behavior: BottomSheetBehavior<*>? = null

    companion object {
        fun newInstance() = ImagePickerSheet()
    }

    fun setListener(fragment: Fragment){
        // The cast throws ClassCastException if the fragment does not implement
        // ImagePickerCallback.
        this.listener = fragment as ImagePickerCallback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val b = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        contentView = View.inflate(context, R.layout.sheet_image_picker_dialog, null)
        b.setContentView(contentView)
        // After setContentView, the view's parent is the sheet container, and that container's
        // behavior is the one onStart sets.
        behavior = BottomSheetBehavior.from(contentView.parent as View)

        b.findViewById<TextView>(R.id.tvCamera)!!.setOnClickListener {
            listener?.onCameraClick()
            b.dismiss()
        }
        b.findViewById<TextView>(R.id.tvGallery)!!.setOnClickListener {
            listener?.onGalleryClick()
            b.dismiss()
        }

        return b
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onStart() {
        super.onStart()
        // This needs onCreateDialog to have run first and set behavior, or the !! throws.
        behavior!!.setState(3)
    }
}
