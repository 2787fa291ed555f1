/*
 * Shows a camera-or-gallery bottom sheet and reports the chosen source to an ImageSourceListener.
 * The listener is set with setListener, or in onAttach it is taken from the host context when that
 * context implements the interface. onDetach clears it. onCreateDialog inflates the layout, keeps
 * the sheet behavior for onStart, and wires each option to call the listener and then dismiss.
 */
package com.ixtetro.ui.imagepicker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixtetro.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ImageSourceDialog : BottomSheetDialogFragment() {
    private lateinit var contentView: View
    private var behavior: BottomSheetBehavior<*>? = null
    private var listener: ImageSourceListener? = null

    fun setListener(listener: ImageSourceListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host becomes the listener when it implements the callback interface
        if (context is ImageSourceDialog.ImageSourceListener) {
            // This replaces any listener passed to setListener before the fragment was attached.
            this.listener = context
        }
    }

    companion object {
        fun newInstance(): ImageSourceDialog {
            return ImageSourceDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val b = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        contentView = View.inflate(context, R.layout.sheet_image_picker_dialog, null)
        b.setContentView(contentView)
        behavior = BottomSheetBehavior.from(contentView.parent as View)
        // The !! makes a layout without tvCamera or tvGallery fail here. With a null listener, a
        // tap still dismisses the sheet.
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
        behavior!!.setState(3)
    }

    interface ImageSourceListener {
        fun onCameraClick()
        fun onGalleryClick()
    }
}
