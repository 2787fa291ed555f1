/*
 * Counts a bounty's remaining time down at each interval. Each tick writes hours, minutes and
 * seconds into the bounty layout's timer text, and Expired is written at the end.
 */
package com.ixtetro.widgetmanager.widgets

import android.os.CountDownTimer
import android.view.View
import kotlinx.android.synthetic.main.widget_bounty.view.*
import java.util.concurrent.TimeUnit

class BountyTimer(
    private val itemView: View,
    private val initialMillis: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {

        // Example: 3,725,000 ms gives 1 hour, 62 minutes mod 60 = 2 and 3725 seconds mod 60 = 5,
        // so 01:02:05; hours are not wrapped, so 30 hours shows 30.
        val timeText = String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)
        )
        itemView.textViewBountyTimer.text = timeText


    }

    override fun onFinish() {
        itemView.textViewBountyTimer.text = "Expired"
    }
}
