package com.ixtetro.feed.viewholder

import androidx.lifecycle.MutableLiveData

/**
 * Whether a screen is loading, as a live value its layout observes to show its progress bar.
 */
class LoadingState {
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
}
