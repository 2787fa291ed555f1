package com.ixtetro.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.remote.models.ApiResponse
import com.ixtetro.plusAssign
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function

class ApbLocationViewModel(
    compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    private val locationData: MutableLiveData<Resource<ApbLocationData>> = MutableLiveData()

    private var requestParams = HashMap<String, Any>()

    fun fetchLocations(locationInfo: String?, apbLinkSourceInfo: String?) {
        // Observers see progress(true) first, then progress(false) followed by success on success,
        // or only progress(false) on error.
        locationData.value = Resource.progress(true)
        compositeDisposable += RxUtils.applySchedulers(
            RepositoryProvider.getInstance().getChatRepository()
                .getLocationData(locationInfo ?: "", apbLinkSourceInfo ?: "")
        )
            .map(ApbLocationDataMapper)
            .subscribe(
                {
                    // Progress is cleared before success is posted, so the locations stay the last
                    // value and an observer attached later still gets them.
                    locationData.value = Resource.progress(false)
                    locationData.value = Resource.success(it)
                },
                { locationData.value = Resource.progress(false) }
            )
    }

    fun getLocationData(): LiveData<Resource<ApbLocationData>> = locationData

    /**
     * Unwraps the response envelope so that subscribers get only the payload.
     */
    object ApbLocationDataMapper : Function<ApiResponse<ApbLocationData>, ApbLocationData> {
        override fun apply(it: ApiResponse<ApbLocationData>): ApbLocationData {
            return it.data
        }
    }
}
