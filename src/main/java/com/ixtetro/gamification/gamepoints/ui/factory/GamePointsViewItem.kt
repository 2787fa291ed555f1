package com.ixtetro.gamification.gamepoints.ui.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.data.Resource
import com.ixtetro.domain.gamification.gamePoints.entity.GamePointsEntity
import com.ixtetro.domain.gamification.gamePoints.repository.GamePointsRepository
import com.ixtetro.gamification.gamepoints.model.ActionConfigDataItemDataModel
import com.ixtetro.gamification.gamepoints.model.GamePointsDataModel
import com.ixtetro.gamification.gamepoints.model.ViewLevelInfoItemDataModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The view model of the game points screen and its level information sheet: the student's points and levels,
 * which the screen's layouts read, the actions that earn points and the levels.
 */
class GamePointsViewItem(
    compositeDisposable: CompositeDisposable,
    private val gamePointsRepository: GamePointsRepository
) : BaseViewModel(compositeDisposable) {

    private val gamePointsData = MutableLiveData<GamePointsDataModel>()
    private val gamePoints = MutableLiveData<Resource<GamePointsEntity>>()

    fun getGamePointsData(): LiveData<GamePointsDataModel> = gamePointsData

    /** The last answer of the points service, with its progress and failures. */
    fun getGamePoints(): LiveData<Resource<GamePointsEntity>> = gamePoints

    fun fetchGamePoints() {
        gamePoints.value = Resource.progress(true)
        compositeDisposable.add(
            gamePointsRepository.getGamePoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    gamePointsData.value = GamePointsDataModel(
                        points = it.allpoints,
                        dailyPoint = it.dailyPoint,
                        currentLvl = it.currentLvl.toString(),
                        currentLvlPoints = it.currentLvlPoints,
                        nextLvl = it.nextLvl.toString(),
                        nextLvlPoints = it.nextLvlPoints,
                        heading = it.heading
                    )
                    gamePoints.value = Resource.progress(false)
                    gamePoints.value = Resource.success(it)
                }, {
                    gamePoints.value = Resource.progress(false)
                    gamePoints.value = toResource(it)
                })
        )
    }

    /** The actions that earn points, as their cards show them. */
    fun actionConfigs(entity: GamePointsEntity): List<ActionConfigDataItemDataModel> =
        entity.actionConfigData.orEmpty().map {
            ActionConfigDataItemDataModel(
                it.isActive, it.xp, it.action, it.createdAt, it.id, it.actionDisplay, it.actionPage.orEmpty()
            )
        }

    /** The levels in order; the last one is marked so that its row ends the list. */
    fun levels(): List<ViewLevelInfoItemDataModel> {
        val levels = (gamePoints.value as? Resource.Success)?.data?.viewLevelInfo.orEmpty()
        return levels.mapIndexed { index, level ->
            ViewLevelInfoItemDataModel(level.isAchieved == 1, level.level, level.xp, index == levels.lastIndex)
        }
    }
}
