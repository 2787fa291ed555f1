package com.ixtetro.gamification.studyplan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.utils.Event
import io.reactivex.disposables.CompositeDisposable

/**
 * The view model of the profile page (layout profile_fragment): the student's name, subtitle and image, the back and
 * close labels, and whether the profile is loading. A tap on the header is handed on only when nothing is loading.
 */
class ViewItemModel(compositeDisposable: CompositeDisposable) : BaseViewModel(compositeDisposable) {

    private val name = MutableLiveData<String>()
    private val subtitle = MutableLiveData<String>()
    private val image = MutableLiveData<String>()
    private val back = MutableLiveData<String>()
    private val close = MutableLiveData<String>()
    private val loading = MutableLiveData(false)
    private val headerClick = MutableLiveData<Event<Unit>>()

    fun getName(): LiveData<String> = name
    fun getSubtitle(): LiveData<String> = subtitle
    fun getImage(): LiveData<String> = image
    fun getBack(): LiveData<String> = back
    fun getClose(): LiveData<String> = close
    fun getLoading(): LiveData<Boolean> = loading
    fun getHeaderClick(): LiveData<Event<Unit>> = headerClick

    fun handleClick(loading: Boolean) {
        if (!loading) headerClick.value = Event(Unit)
    }
}
