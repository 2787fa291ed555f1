/*
 * Loads plan widgets through GetMyPlanUseCase and reports progress, success or a mapped error
 * through one LiveData. loadMyPlan first sets a progress state, then subscribes with
 * applySchedulers. Each result callback clears progress before it publishes the list or the error.
 * The subscription is added to the shared CompositeDisposable so that it ends with the view model.
 */
package com.ixtetro.vipplan.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.AppUtils
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.domain.common.entities.widgets.WidgetAction
import com.ixtetro.domain.common.entities.widgets.WidgetData
import com.ixtetro.domain.common.entities.widgets.WidgetEntityModel
import com.ixtetro.domain.payment.interactor.GetMyPlanUseCase
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

class MyPlanViewModel(compositeDisposable: CompositeDisposable, private val getMyPlanUseCase: GetMyPlanUseCase) : BaseViewModel(compositeDisposable) {

    private val myPlanLiveData = MutableLiveData<Resource<List<WidgetEntityModel<*, *>>>>()

    private fun postError(e: Throwable) {
        hideLoading()
        val resource: Resource<List<WidgetEntityModel<*, *>>> = when (e) {
            // Map to Error Response
            is HttpException -> {
                // Example: a 401 response becomes BadRequest with the exception message, and a 400
                // becomes ApiError; any other code or a missing response falls through to Failure.
                when (e.response()?.code()) {
                    401 -> Resource.BadRequest(e.message ?: "")
                    400 -> Resource.ApiError(e)
                    else -> Resource.Failure(e)
                }
            }
            else -> {
                Resource.Failure(e)
            }
        }
        myPlanLiveData.value = resource
    }

    /**
     * hideLoading sets its value at once, but postValue queues the success state, so observers see
     * progress false before the list.
     */
    private fun postSuccess(list: List<WidgetEntityModel<WidgetData, WidgetAction>>) {
        hideLoading()
        myPlanLiveData.postValue(Resource.success(list))
    }

    private fun showLoading() {
        myPlanLiveData.value = Resource.progress(true)
    }

    private fun hideLoading() {
        myPlanLiveData.value = Resource.progress(false)
    }


    fun loadMyPlan() {
        showLoading()
        val disposable = getMyPlanUseCase.execute(Unit).applySchedulers().subscribe({
            this@MyPlanViewModel.postSuccess(it)
        }, {
            this@MyPlanViewModel.postError(it)
        })

        AppUtils.addDisposable(compositeDisposable, disposable)
    }

    fun getMyPlanLiveData(): LiveData<Resource<List<WidgetEntityModel<*, *>>>> {
        return myPlanLiveData
    }
}
