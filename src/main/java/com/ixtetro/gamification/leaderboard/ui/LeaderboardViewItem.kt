package com.ixtetro.gamification.leaderboard.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.BaseViewModel
import com.ixtetro.gamification.leaderboard.model.GameLeader
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.screennavigator.ProfileScreen
import com.ixtetro.utils.Event
import io.reactivex.disposables.CompositeDisposable

/**
 * The view model of one leaderboard tab: the leaders its layout shows (the first three on the podium, the student's own row in the card under it), and a tap on
 * a leader opens that student's profile, or the student's own.
 */
class LeaderboardViewItem(
    compositeDisposable: CompositeDisposable,
    private val analyticsPublisher: AnalyticsPublisher
) : BaseViewModel(compositeDisposable) {

    private val leaderboard = MutableLiveData<List<GameLeader>>()

    private val topLeader = MediatorLiveData<GameLeader>().apply {
        addSource(leaderboard) { leaders -> value = leaders.firstOrNull { it.isOwn } }
    }

    fun getLeaderboard(): LiveData<List<GameLeader>> = leaderboard

    fun setLeaders(leaders: List<GameLeader>) {
        leaderboard.value = leaders
    }

    /** The student's own row of the board, which the card under the podium shows (none when the student is not on it). */
    fun getTopLeader(): LiveData<GameLeader> = topLeader

    fun openOwnProfile() {
        mutableNavigation.value = Event(NavigationModel(ProfileScreen, null))
    }

    fun openProfile(userId: Int) {
        mutableNavigation.value = Event(NavigationModel(ProfileScreen, hashMapOf("student_id" to userId.toString())))
    }
}
