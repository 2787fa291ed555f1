/*
 * Holds wallet, best-seller, recommended-course, payment-link and toast state for the UI as
 * read-only LiveData views over private MutableLiveData. The three fetch methods each set
 * progress(true), then launch a coroutine in viewModelScope that collects a repository Flow and
 * unwraps the envelope's data. Each then sets progress(false) followed by success or failure.
 * Payment links instead go through an RxJava use case, whose subscription is added to the shared
 * composite disposable. The wallet LiveData also carries the loading state for the payment-link
 * request, so progress values from both operations arrive in the same stream.
 */
package com.ixtetro.wallet.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixtetro.R
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.extension.applySchedulers
import com.ixtetro.data.Resource
import com.ixtetro.data.network.RepositoryProvider
import com.ixtetro.data.repository.WalletRepository
import com.ixtetro.data.remote.models.RecommendedCourses
import com.ixtetro.data.remote.models.WalletData
import com.ixtetro.domain.payment.entities.PaymentLinkCreate
import com.ixtetro.domain.payment.interactor.PaymentLinkUseCase
import com.ixtetro.plusAssign
import com.ixtetro.utils.Event
import com.ixtetro.wallet.BestSellerData
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WalletViewModel(
        compositeDisposable: CompositeDisposable, private val walletRepository: WalletRepository,
        private val paymentLinkUseCase: PaymentLinkUseCase
) : BaseViewModel(compositeDisposable) {

    private val walletData   = MutableLiveData<Resource<WalletData>>()
    private val recommendedCourses = MutableLiveData<Resource<RecommendedCourses>>()
    /**
     * Payment links and toast messages are wrapped in Event, unlike the Resource-based streams
     * above.
     */
    private val paymentLink = MutableLiveData<Event<PaymentLinkCreate>>()
    private val toastMessage = MutableLiveData<Event<Int>>()
    private val bestSellers = MutableLiveData<Resource<BestSellerData>>()


    val bestSellerLiveData: LiveData<Resource<BestSellerData>>
        get() = bestSellers

    val toastMessageLiveData: LiveData<Event<Int>>
        get() = toastMessage

    val paymentLinkLiveData: LiveData<Event<PaymentLinkCreate>>
        get() = paymentLink

    val recommendedCoursesLiveData: LiveData<Resource<RecommendedCourses>>
        get() = recommendedCourses

    val walletDataLiveData: LiveData<Resource<WalletData>>
        get() = walletData


    fun fetchWalletData() {
        showWalletLoading()
        viewModelScope.launch {
            walletRepository.fetchWalletData()
                .map { walletEnvelope -> walletEnvelope.data }
                .catch { e ->
                    hideWalletLoading()
                    // The catch block runs when the repository flow or the map throws. Loading is
                    // cleared before the failure is set, so the error stays as the held value.
                    walletData.value = Resource.failure(e)
                }
                .collect {
                    // Loading is cleared before the success value is set, so the last value held
                    // is the data and not progress(false). Observers that attach later receive
                    // the data as the current value. setValue dispatches to
                    // active observers synchronously, so they see both values.
                    hideWalletLoading()
                    walletData.value = Resource.success(it)
                }
        }
    }

    fun getBestSellerData() {
        // Progress is set synchronously before the coroutine launches, so observers already
        // attached see loading at once.
        bestSellers.value = Resource.progress(true)
        viewModelScope.launch {
             // This fetch goes through the RepositoryProvider singleton rather than the injected
             // repository.
             RepositoryProvider.getInstance().getCourseRepository().getBestSellerData()
                     .map { envelope -> envelope.data }
                     .catch { e ->
                         bestSellers.value = Resource.progress(false)
                         bestSellers.value = Resource.failure(e)
                     }
                     .collect {
                         // Same ordering as the wallet data: loading is cleared first and
                         // the data is left as the final value.
                         bestSellers.value = Resource.progress(false)
                         bestSellers.value = Resource.success(it)
                     }
        }
    }

    fun getRecommendedCourses() {
        recommendedCourses.value = Resource.progress(true)
        viewModelScope.launch {
            RepositoryProvider.getInstance().getCourseRepository().getRecommendedCourses()
                    .map { envelope -> envelope.data }
                    .catch { e ->
                        recommendedCourses.value = Resource.progress(false)
                        recommendedCourses.value = Resource.failure(e)
                    }
                    .collect {
                        // Same ordering as the other fetches: progress(false) first, then the
                        // result as the final value.
                        recommendedCourses.value = Resource.progress(false)
                        recommendedCourses.value = Resource.success(it)
                    }
        }
    }

    fun createPaymentLink(paymentLinkData: PaymentLinkUseCase.Param) {
        showWalletLoading()

        // The use case returns an RxJava source, not a Flow, so it is subscribed here instead of
        // collected in a coroutine.
        val disposable = paymentLinkUseCase.execute(paymentLinkData)
                .applySchedulers()
                .subscribe({
                    hideWalletLoading()
                    // postValue queues delivery to the main thread instead of dispatching
                    // synchronously like the setValue calls elsewhere.
                    paymentLink.postValue(Event(it))
                }, {
                    // Any error from the request ends up in error(), which clears the wallet
                    // loading state.
                    error(it)
                })
        // Adding the subscription to the composite lets it be disposed together with the
        // ViewModel's other subscriptions.
        compositeDisposable.plusAssign(disposable)
    }

    private fun error(throwable: Throwable) {
        hideWalletLoading()
        // The user sees a generic string resource; the throwable's details are not passed on.
        toastMessage.value = Event(R.string.something_went_wrong)
    }

    fun hideWalletLoading() {
        // Writing progress replaces whatever wallet data the LiveData held, so an observer that
        // needs the last data must keep its own copy.
        walletData.value = Resource.progress(false)
    }

    fun showWalletLoading() {
        walletData.value = Resource.progress(true)
    }
}
