/*
 * Countdown that stops on ON_PAUSE and continues on ON_RESUME of the lifecycle it observes,
 * keeping the time left between runs. CountDownTimer cannot resume, so start builds a fresh one
 * from millisRemaining each time. Subclasses receive ticks through onTick2 and the end through
 * onFinish2.
 */
package com.ixtetro.utils

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class LifecycleAwareCountdownTimer(
        private val millisInFuture: Long,
        private val countDownInterval: Long
) : LifecycleObserver {

    private lateinit var countDownTimer: CountDownTimer
    /**
     * Updated on every tick, so a resume restarts from the last tick rather than from the full
     * duration.
     */
    private var millisRemaining: Long = millisInFuture
    /**
     * True until start runs, and again after pause or reset. start does nothing while it is false,
     * so repeated resumes create no second timer.
     */
    private var isStopped: Boolean = true

    open fun onTick2(millisUntilFinished: Long) {}

    abstract fun onFinish2()

    fun reset() {
        countDownTimer.cancel()
        millisRemaining = millisInFuture
        isStopped = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        if (!isStopped) {
            countDownTimer.cancel()
        }
        isStopped = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Synchronized
    fun start() {
        if (isStopped) {
            countDownTimer =
                    object : CountDownTimer(millisRemaining, countDownInterval) {
                        override fun onFinish() {
                            onFinish2()
                            // After finishing, the time left returns to millisInFuture, so the
                            // next resume runs a full countdown.
                            reset()
                        }


                        override fun onTick(millisUntilFinished: Long) {
                            millisRemaining = millisUntilFinished
                            onTick2(millisUntilFinished)
                        }
                    }.start()

            isStopped = false
        }
    }

}
