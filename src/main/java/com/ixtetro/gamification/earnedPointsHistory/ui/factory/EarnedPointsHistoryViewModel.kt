/*
 * Loads the earned points history on an IO thread, turns it into feed rows with the mapper on that
 * same thread, and publishes each step on the main thread through one LiveData that the screen
 * reads through getHistory. Each fetchHistory call first marks loading. It then clears loading and
 * sends either the rows or the failure.
 */
package com.ixtetro.gamification.earnedPointsHistory.ui.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.di.service.local.EarnedPointsFeedMapper
import com.ixtetro.domain.gamification.earnedPointsHistory.interactor.GetEarnedPointsHistoryUseCase
import com.ixtetro.gamification.earnedPointsHistory.model.EarnedPointsBaseFeedViewItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The points the user earned, as rows under a header per day, newest first. */
class EarnedPointsHistoryViewModel(
    compositeDisposable: CompositeDisposable,
    private val getEarnedPointsHistoryUseCase: GetEarnedPointsHistoryUseCase,
    private val earnedPointsFeedMapper: EarnedPointsFeedMapper
) : BaseViewModel(compositeDisposable) {

    private val history = MutableLiveData<Resource<List<EarnedPointsBaseFeedViewItem>>>()

    fun getHistory(): LiveData<Resource<List<EarnedPointsBaseFeedViewItem>>> = history

    fun fetchHistory() {
        // setValue needs the main thread, so fetchHistory must be called from it.
        history.value = Resource.progress(true)
        compositeDisposable.add(
            getEarnedPointsHistoryUseCase.execute(Unit)
                .map { earnedPointsFeedMapper.toFeedItems(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading is cleared first, so an observer that reacts only to progress turns
                    // its spinner off before the rows arrive.
                    history.value = Resource.progress(false)
                    history.value = Resource.success(it)
                }, {
                    history.value = Resource.progress(false)
                    history.value = toResource(it)
                })
        )
    }
}
