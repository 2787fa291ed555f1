/*
 * Runs payment and bounty use cases through RxUtils.applySchedulers and publishes their results
 * through LiveData for the screen to observe. The two history fetches and the number submission
 * each post the loading flag as true and add their subscription to the shared compositeDisposable.
 * On success they clear loading and publish the result. On failure they go through handleError.
 * The info fetch shows no loading and ignores its errors.
 */
package com.ixtetro.transactionhistory.viewmodel

import android.nfc.FormatException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.DebugLog
import com.ixtetro.R
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.rx.RxUtils
import com.ixtetro.domain.bounty.interactor.GetBountyMessageUseCase
import com.ixtetro.domain.bounty.interactor.GetSolutionStatusUseCase
import com.ixtetro.domain.payment.entities.TransactionHistory
import com.ixtetro.domain.payment.entities.TransactionHistoryItem
import com.ixtetro.domain.payment.interactor.PaymentCouponUseCase
import com.ixtetro.payment.handler.PaymentHandler
import com.ixtetro.plusAssign
import com.ixtetro.utils.Event2
import com.google.gson.JsonSyntaxException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class TransactionHistoryViewModel(compositeDisposable: CompositeDisposable,
                                  private val getTransactionHistoryUseCase: PaymentCouponUseCase,
                                  private val paymentEventManager: PaymentHandler,
                                  private val getUserPaytmInfoUseCase: GetBountyMessageUseCase,
                                  private val postUserPaytmInfoUseCase: GetSolutionStatusUseCase)
    : BaseViewModel(compositeDisposable) {

    /**
     * The only value the shown code sets here is the generic error string resource id, from
     * handleError.
     */
    private val messageLiveData = MutableLiveData<Event2<Int>>()
    private val transactionHistoryLiveData = MutableLiveData<Event2<List<TransactionHistory>>>()
    private val transactionHistoryItemsLiveData = MutableLiveData<Event2<List<TransactionHistoryItem>>>()
    /**
     * The flag is updated only with postValue, so a show followed quickly by a hide can coalesce,
     * and observers see just the latest value.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    private val paytmInfoLiveData = MutableLiveData<Event2<String>>()
    private val responseLiveData = MutableLiveData<Event2<String>>()
    private val numberLiveData = MutableLiveData<Event2<String>>()


    /**
     * This is the shared failure path for the history fetches and the number submission: it clears
     * loading, shows the generic message, then passes the error to the filtered logger.
     */
    private fun handleError(throwable: Throwable) {
        hideLoading()
        messageLiveData.value = Event2(R.string.something_went_wrong)
        logError(throwable)
    }

    private fun setPaytmInfo(paytmInfo: String) {
        paytmInfoLiveData.value = Event2(paytmInfo)
    }

    /**
     * Loading is posted as false before the list. Each call replaces the previously posted list
     * instead of appending to it.
     */
    private fun setTransactionHistory(transactionHistory: List<TransactionHistory>) {
        hideLoading()
        transactionHistoryLiveData.postValue(Event2(transactionHistory))
    }

    private fun setTransactionHistoryItems(transactionHistoryItems: List<TransactionHistoryItem>) {
        hideLoading()
        transactionHistoryItemsLiveData.postValue(Event2(transactionHistoryItems))
    }

    // Reports only data and parsing related errors
    private fun logError(throwable: Throwable?) {
        // The try block keeps a failure inside the logger from escaping into the Rx error
        // callback. Other throwables, such as I/O errors, still trigger the user message but are
        // not logged.
        try {
            if (throwable is JsonSyntaxException
                    || throwable is NullPointerException
                    || throwable is ClassCastException
                    || throwable is FormatException
                    || throwable is IllegalArgumentException) {
                DebugLog.instance.logException(throwable)
            }
        } catch (ignored: Exception) {
        }
    }


    /**
     * On success, the response and then the submitted number are published. On failure, neither is
     * set.
     */
    fun submitPaytmNumber(number: String) {
        showLoading()
        compositeDisposable += RxUtils
                .applySchedulers(postUserPaytmInfoUseCase.execute(number))
                .subscribe({
                    hideLoading()
                    responseLiveData.value = Event2(it)
                    numberLiveData.value = Event2(number)
                }, {
                    handleError(it)
                })
    }

    /**
     * Passing this as the error callback keeps RxJava from routing an unhandled error to its
     * global error handler.
     */
    class IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // ignored
        }
    }

    fun showLoading() {
        loadingLiveData.postValue(true)
    }

    fun hideLoading() {
        loadingLiveData.postValue(false)
    }

    /**
     * The offset goes straight to the use case. Each result posts only what that call returned, so
     * callers combine pages themselves.
     */
    fun fetchTransactionHistory(offset: Int) {
        showLoading()

        compositeDisposable += RxUtils
                .applySchedulers(getTransactionHistoryUseCase.execute(offset))
                .subscribe({
                    setTransactionHistory(it)
                }, {
                    handleError(it)
                })
    }

    fun getMessageLiveData(): LiveData<Event2<Int>> {
        return messageLiveData
    }

    fun getResponseLiveData(): LiveData<Event2<String>> {
        return responseLiveData
    }

    fun getPaytmInfoLiveData(): LiveData<Event2<String>> {
        return paytmInfoLiveData
    }

    fun getNumberLiveData(): LiveData<Event2<String>> {
        return numberLiveData
    }

    fun getTransactionHistoryLiveData(): LiveData<Event2<List<TransactionHistory>>> {
        return transactionHistoryLiveData
    }


    /**
     * Follows the same flow as fetchTransactionHistory, but results go to the item LiveData, so
     * the two kinds of list are observed separately.
     */
    fun fetchTransactionHistoryByStatus(status: String, offset: Int) {
        showLoading()

        compositeDisposable += RxUtils
                .applySchedulers(getTransactionHistoryUseCase.executeByStatus(status, offset))
                .subscribe({
                    setTransactionHistoryItems(it)
                }, {
                    handleError(it)
                })
    }

    fun getTransactionHistoryItemsLiveData(): LiveData<Event2<List<TransactionHistoryItem>>> {
        return transactionHistoryItemsLiveData
    }


    /**
     * A failure here leaves the last published value unchanged and shows nothing to the user.
     */
    fun fetchPaytmInfo() {
        compositeDisposable += RxUtils
                .applySchedulers(getUserPaytmInfoUseCase.execute(Unit as Unit))
                .subscribe({
                    setPaytmInfo(it)
                }, IgnoreErrorConsumer())
    }

    /**
     * It is returned as MutableLiveData, so callers can also write the loading state directly.
     */
    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }
}
