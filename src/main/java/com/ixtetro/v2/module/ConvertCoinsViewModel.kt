/*
 * Turns each convertCoins() call into one conversion request. The call marks progress and pushes a
 * token into the subject; the chain built in init runs the use case on the io scheduler and posts
 * its result on the main thread. concatMap queues requests, so two quick taps run two conversions
 * one after the other, each giving its own result.
 */
package com.ixtetro.v2.module

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.analytics.tracker.AnalyticsSender
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.domain.factory.tertiary.ConvertCoinsUseCase
import com.ixtetro.domain.rewards.entity.ConvertCoinsEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/** Converts the user's coins into XP: each request sent through the subject asks for it once. */
class ConvertCoinsViewModel(
        private val convertCoinsUseCase: ConvertCoinsUseCase,
        private val convertSubject: PublishSubject<String>,
        private val analyticsSender: AnalyticsSender,
        compositeDisposable: CompositeDisposable
) : BaseViewModel(compositeDisposable) {

    private val converted = MutableLiveData<Resource<ConvertCoinsEntity>>()

    init {
        compositeDisposable.add(
                convertSubject.concatMap {
                    // Errors become a resource inside each request rather than reaching the outer
                    // chain. An error there would end the subscription, and later convertCoins()
                    // calls would then do nothing.
                    convertCoinsUseCase.execute(ConvertCoinsUseCase.ConvertCoinsParam())
                            .map<Resource<ConvertCoinsEntity>> { Resource.success(it) }
                            .onErrorReturn { toResource(it) }
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Progress is cleared before the result is set, so an observer sees
                            // the spinner end and then the success or error.
                            converted.value = Resource.progress(false)
                            converted.value = it
                        }
        )
    }

    fun getConverted(): LiveData<Resource<ConvertCoinsEntity>> = converted

    fun convertCoins() {
        converted.value = Resource.progress(true)
        convertSubject.onNext("convert")
    }
}
