/*
 * Shows a confirmation dialog for a scheduled live stream, built from a feed post passed in the
 * fragment arguments: date and start time, topic, cost, description and the first attached image.
 * Both buttons dismiss the dialog and finish the hosting activity. Create it through newInstance,
 * because onCreateDialog force-unwraps the "feed_item" argument.
 */
package com.ixtetro.live.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.data.remote.models.feed.FeedPostItem
import kotlinx.android.synthetic.main.dialog_schedule_live_confirmation.view.*

class LiveScheduleConfirmationDialog : DialogFragment() {

    companion object {
        /**
         * The post is stored under the same "feed_item" key that onCreateDialog reads back.
         */
        fun newInstance(feedItem: FeedPostItem) = LiveScheduleConfirmationDialog().apply {
            arguments = Bundle().apply { putSerializable("feed_item", feedItem) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val feedItem = arguments!!.getSerializable("feed_item") as FeedPostItem
        val mActivity = activity!!
        val builder = AlertDialog.Builder(mActivity)
        // Get the layout inflater
        val inflater = mActivity.layoutInflater
        val view = inflater.inflate(R.layout.dialog_schedule_live_confirmation, null)

        builder.setView(view)
        builder.setCancelable(false)
        // DialogFragment applies its own cancelable flag to the dialog, so this is set as well as
        // the builder flag to block back-press dismissal.
        isCancelable = false

        view.btnDone.setOnClickListener {
            dismiss()
            activity!!.finish()
        }

        view.btnClose.setOnClickListener {
            dismiss()
            activity!!.finish()
        }

        view.tvTime.text = "${feedItem.streamDate}\n${feedItem.streamStartTime}"

        view.tvTopic.text = feedItem.topic

        // A paid post shows the fee after a rupee sign, for example "₹ 99", and any other post
        // shows "Free".
        if (feedItem.isPaid) {
            view.tvCost.text = "₹ ${feedItem.streamFee}"
        } else {
            view.tvCost.text = "Free"
        }

        view.tvDescription.text = feedItem.message

        val imageList = feedItem.attachments
        if (!imageList.isNullOrEmpty()) {
            // Only the first attachment is loaded, and its address is cdnPath joined directly to
            // that entry.
            AppUtils.loadImage(
                view.ivLivePostImage,
                feedItem.cdnPath + imageList[0]
            )
        }

        // Create the AlertDialog object and return it

        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
