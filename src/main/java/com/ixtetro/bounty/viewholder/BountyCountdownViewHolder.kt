package com.ixtetro.bounty.viewholder

import android.os.CountDownTimer
import android.view.View
import com.ixtetro.base.ActionViewHolder
import com.ixtetro.domain.bounty.model.BountyDataEntity

/**
 * A bounty card with a live countdown: the countdown stops while the card is off screen and is
 * recomputed, by binding the card's item again, when it returns.
 */
abstract class BountyCountdownViewHolder(itemView: View) : ActionViewHolder<BountyDataEntity>(itemView) {
    protected var countDownTimer: CountDownTimer? = null
    private var boundItem: BountyDataEntity? = null
    private var timerPaused = false

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (timerPaused) {
                    timerPaused = false
                    boundItem?.let { bind(it) }
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    timerPaused = true
                }
            }
        })
    }

    /** Called first by bind: the item that the card binds again when it returns. */
    protected fun keepBound(data: BountyDataEntity) {
        boundItem = data
        timerPaused = false
    }
}
