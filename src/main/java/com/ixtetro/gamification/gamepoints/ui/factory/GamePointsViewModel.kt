/*
 * A view model that passes the given CompositeDisposable to BaseViewModel and holds two private
 * string LiveData fields, one for text and one for messages.
 */
package com.ixtetro.gamification.gamepoints.ui.factory

import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class GamePointsViewModel constructor(compositeDisposable: CompositeDisposable) : BaseViewModel(compositeDisposable) {

    private val textLiveData: MutableLiveData<String> = MutableLiveData()
    private val messageLiveData: MutableLiveData<String> = MutableLiveData()
}
