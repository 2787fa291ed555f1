package com.ixtetro.pcmunlockpopup.ui.binding

import android.widget.TextView

object PcmUnlockBindingAdapter {

    /** How far the student is towards a requirement, as "3/5". */
    @JvmStatic
    fun setProgress(textView: TextView, currentProgress: Int, requirement: Int) {
        textView.text = "$currentProgress/$requirement"
    }
}
