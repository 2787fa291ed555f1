package com.ixtetro

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * The view model that the home tab shares with its host activity: the extras the camera opens with
 * when it is shown first, and whether the host's search was pressed, which scrolls the home feed
 * back to its top. Nothing in this tree sets either yet. The component builds it with what it uses;
 * ServiceFactory's other eighteen dependencies are not read by it, and ServiceFactory stays out.
 */
class ActivityViewModel(
    private val compositeDisposable: CompositeDisposable
) : ViewModel() {

    private val searchPressed = MutableLiveData<Boolean>()

    private val intentData: Bundle? = null

    fun getIntentData(): Bundle? = intentData

    fun isSearchPressed(): LiveData<Boolean> = searchPressed

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
