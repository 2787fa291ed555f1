/*
 * Base ViewModel that owns a CompositeDisposable disposed in onCleared, exposes navigation as
 * read-only LiveData of Event-wrapped NavigationModel values that subclasses post through
 * mutableNavigation, and maps Rx errors to Resource results.
 */
package com.ixtetro.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtetro.data.Resource
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.utils.Event
import retrofit2.HttpException

open class BaseViewModel(val compositeDisposable: io.reactivex.disposables.CompositeDisposable) : ViewModel() {

    protected val mutableNavigation = MutableLiveData<Event<NavigationModel>>()
    val navigationLiveData: LiveData<Event<NavigationModel>>
        get() = mutableNavigation

    /**
     * Called once when the ViewModel is discarded; runs compositeDisposable's dispose() after the
     * superclass cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * An HttpException with status 400 gives ApiError and 401 gives BadRequest with the exception
     * message; any other status, a null response, or a non-HTTP error gives Failure.
     */
    protected fun <T> toResource(error: Throwable): Resource<T> = when (error) {
        is HttpException -> {
            when (error.response()?.code()) {
                400 -> Resource.ApiError<T>(error)
                401 -> Resource.BadRequest<T>(error.message ?: "")
                else -> Resource.Failure<T>(error)
            }
        }
        else -> Resource.Failure<T>(error)
    }
}
