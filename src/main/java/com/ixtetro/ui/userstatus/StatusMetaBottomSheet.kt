/*
 * Shows a bottom sheet that lists users from a status meta detail list under an action heading.
 * newInstance packs the list (an empty one if null) and the heading into the arguments under
 * "data" and "type". onCreateDialog reads them back, inflates the sheet layout and hands the list
 * to StatusMetaAdapter. The sheet cannot be cancelled by the user, so the close icon is its
 * dismiss path. When it is destroyed outside a configuration change, it posts
 * StatusSheetClosedEvent to the app bus.
 */
package com.ixtetro.ui.userstatus

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.IxteTro
import com.ixtetro.EventBus.StatusSheetClosedEvent
import com.ixtetro.R
import com.ixtetro.data.remote.models.userstatus.StatusMetaDetailItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StatusMetaBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateDialog; as a lateinit, reading it before then throws.
     */
    lateinit var items: ArrayList<StatusMetaDetailItem>
    private var actionText = ""


    companion object StatusMetaBottomSheetFactory {
        fun newInstance(
            list: ArrayList<StatusMetaDetailItem>?,
            textAction: String
        ): StatusMetaBottomSheet {
            val fragment = StatusMetaBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("data", list ?: arrayListOf<StatusMetaDetailItem>())
            bundle.putString("type", textAction)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialog
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        items = arguments!!.getSerializable("data") as ArrayList<StatusMetaDetailItem>
        // The "View" default applies only if "type" is missing or null in the arguments.
        actionText = arguments!!.getString("type", "View")
        dialog.setContentView(View.inflate(context, R.layout.layout_status_bootomsheet, null))
        val tvActionText = dialog.findViewById<TextView>(R.id.tvActionText)!!
        tvActionText.text = actionText
        val rvLikeViewCount = dialog.findViewById<RecyclerView>(R.id.rvLikeViewCount)!!
        val adapter = StatusMetaAdapter(items)
        rvLikeViewCount.adapter = adapter
        val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)!!
        ivClose.setOnClickListener {
            dismiss()
        }
        // Turns off back-press and outside-touch dismissal, so the sheet relies on ivClose calling
        // dismiss().
        isCancelable = false

        return dialog

    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped while the activity is changing configuration, so a rotation-driven recreate does
        // not report the sheet as closed.
        if (activity?.isChangingConfigurations != true) {
            IxteTro.instance.bus()?.send(StatusSheetClosedEvent())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
