/*
 * Shows an alert dialog whose rate and leave buttons forward to the listener given through
 * setListener.
 */
package com.ixtetro.doubtpecharcha.ui.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixtetro.R

/**
 * The doubt room's sheet for the room is over: the member rates it or leaves.
 */
class DoubtPeCharchaEndFragment : DialogFragment() {

    interface EndListener {
        fun onRatingRequested()
        fun onLeaveClicked()
    }

    /**
     * Kept only in this instance, so a dialog recreated by the system has no listener and its
     * buttons do nothing until setListener is called again.
     */
    private var listener: EndListener? = null

    fun setListener(listener: EndListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.p2p_end_title)
            .setMessage(R.string.p2p_end_message)
            .setPositiveButton(R.string.p2p_rate) { _, _ -> listener?.onRatingRequested() }
            .setNegativeButton(R.string.p2p_leave) { _, _ -> listener?.onLeaveClicked() }
            .create()

    companion object {
        fun newInstance() = DoubtPeCharchaEndFragment()
    }
}
