/*
 * Builds a dialog with a five-star bar; Submit sends a RatingSubmitted carrying only the star
 * value to the host activity, if that activity is an ActionHandler, and then calls the listener's
 * dismiss.
 */
package com.ixtetro.doubtpecharcha.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.RatingSubmitted

/**
 * The doubt room's rating sheet: the stars given go to the room (its activity handles
 * [RatingSubmitted]), then the member leaves.
 */
class DoubtPeCharchaRatingFragment : DialogFragment() {

    interface RatingListener {
        fun dismiss()
    }

    private var listener: RatingListener? = null

    fun setListener(listener: RatingListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A step of 1 keeps the value to whole stars, so Submit sends 0 to 5; an untouched bar
        // sends 0.
        val stars = RatingBar(requireContext()).apply { numStars = 5; stepSize = 1f }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.p2p_rating_title)
            .setView(stars)
            .setPositiveButton(R.string.p2p_submit) { _, _ ->
                @Suppress("UNCHECKED_CAST")
                (activity as? ActionHandler<BaseAction>)?.handle(RatingSubmitted(null, stars.rating, null))
                // Called whether or not the activity took the rating.
                listener?.dismiss()
            }
            .create()
    }

    companion object {
        fun newInstance() = DoubtPeCharchaRatingFragment()
    }
}
