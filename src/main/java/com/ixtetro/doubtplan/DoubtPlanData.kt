package com.ixtetro.doubtplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

/** The view model of the doubt plan screen; its layout shows a progress bar while a request runs. */
class DoubtPlanData(compositeDisposable: CompositeDisposable) : BaseViewModel(compositeDisposable) {

    private val loading = MutableLiveData(false)

    fun isLoading(): LiveData<Boolean> = loading
}
