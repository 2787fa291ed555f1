/*
 * Loads both leaderboards with one use case call, converts each entity list into GameLeader items
 * bundled as LeaderboardData, and publishes loading, the data or the failure through one LiveData.
 * The conversion runs on the IO thread along with the request; only the LiveData updates run on
 * the main thread. trackEvent passes event names straight on to the analytics tracker.
 */
package com.ixtetro.gamification.leaderboard.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.data.leaderboard.repository.LeaderboardRepository
import com.ixtetro.di.analytics.LeaderboardAnalyticsTracker
import com.ixtetro.domain.gamification.courses.interactor.CoursesUseCase
import com.ixtetro.domain.gamification.leaderboard.entity.GameLeaderEntity
import com.ixtetro.gamification.leaderboard.model.GameLeader
import com.ixtetro.gamification.leaderboard.model.LeaderboardData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Loads the two leaderboards for the leaderboard screen's tabs. */
class LeaderboardViewModel(
        compositeDisposable: CompositeDisposable,
        private val leaderboardUseCase: CoursesUseCase,
        private val leaderboardRepository: LeaderboardRepository,
        private val analyticsTracker: LeaderboardAnalyticsTracker
) : BaseViewModel(compositeDisposable) {

    private val leaderboard = MutableLiveData<Resource<LeaderboardData>>()

    fun getLeaderboard(): LiveData<Resource<LeaderboardData>> = leaderboard

    fun fetchLeaderboard() {
        // Set on the calling thread, so fetchLeaderboard must be called from the main thread.
        leaderboard.value = Resource.progress(true)
        compositeDisposable.add(
                leaderboardUseCase.execute(Unit)
                        .map { LeaderboardData(it.allLeaderboard.map(::toGameLeader), it.dailyLeaderboard.map(::toGameLeader)) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Loading is cleared before the result, so progress observers stop
                            // first.
                            leaderboard.value = Resource.progress(false)
                            leaderboard.value = Resource.success(it)
                        }, {
                            leaderboard.value = Resource.progress(false)
                            // toResource from the base view model turns the error into the
                            // Resource that observers receive.
                            leaderboard.value = toResource(it)
                        })
        )
    }

    fun trackEvent(eventName: String) {
        analyticsTracker.trackEvent(eventName)
    }

    /**
     * The arguments are positional, so their order has to follow GameLeader's constructor.
     */
    private fun toGameLeader(entity: GameLeaderEntity) = GameLeader(
            entity.profileImage, entity.rank, entity.userId, entity.userName, entity.points, entity.isOwn)
}
