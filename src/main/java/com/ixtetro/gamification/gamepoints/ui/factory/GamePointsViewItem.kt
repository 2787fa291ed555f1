package com.ixtetro.gamification.gamepoints.ui.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.gamification.gamepoints.model.GamePointsDataModel
import io.reactivex.disposables.CompositeDisposable

/**
 * The view model of the game points screen and its level information sheet: the student's points and levels,
 * which the screen's layouts read.
 */
class GamePointsViewItem(compositeDisposable: CompositeDisposable) : BaseViewModel(compositeDisposable) {

    private val gamePointsData = MutableLiveData<GamePointsDataModel>()

    fun getGamePointsData(): LiveData<GamePointsDataModel> = gamePointsData
}
