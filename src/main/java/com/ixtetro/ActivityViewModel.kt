package com.ixtetro

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.data.remote.repository.MainRepository
import com.ixtetro.data.repository.ConfigRepository
import com.ixtetro.data.repository.PostRepository
import com.ixtetro.data.repository.RewardRepository
import com.ixtetro.data.repository.UserActivityRepository
import com.ixtetro.data.repository.VipRepository
import com.ixtetro.db.RalrelorDatabase
import com.ixtetro.domain.gamification.userProfile.interactor.GetUserProfile
import com.ixtetro.domain.homefeed.interactor.GetWebViewBottomSheet
import com.ixtetro.domain.microconceptdata.ConceptSyncer
import com.ixtetro.domain.microconceptdata.MicroConceptRepository
import com.ixtetro.domain.onboardingdata.OnBoardingUseCase
import com.ixtetro.domain.survey.interactor.CheckSurveyUseCase
import io.reactivex.disposables.CompositeDisposable

/**
 * The view model that the home tab shares with its host activity (ServiceFactory builds it): the
 * extras the camera opens with when it is shown first, and whether the host's search was pressed,
 * which scrolls the home feed back to its top. Nothing in this tree sets either yet.
 */
class ActivityViewModel(
    private val application: Application,
    private val microConceptRepository: MicroConceptRepository,
    private val conceptSyncer: ConceptSyncer,
    private val compositeDisposable: CompositeDisposable,
    private val mainViewEventManager: MainViewEventManager,
    private val appPreferences: AppPreferences,
    private val baseUrl: String,
    private val getUserProfile: GetUserProfile,
    private val getWebViewBottomSheet: GetWebViewBottomSheet,
    private val onBoardingUseCase: OnBoardingUseCase,
    private val postRepository: PostRepository,
    private val vipRepository: VipRepository,
    private val configRepository: ConfigRepository,
    private val checkSurveyUseCase: CheckSurveyUseCase,
    private val mainRepository: MainRepository,
    private val userActivityRepository: UserActivityRepository,
    private val ralrelorDatabase: RalrelorDatabase,
    private val rewardRepository: RewardRepository,
    private val gson: Gson
) : ViewModel() {

    private val searchPressed = MutableLiveData<Boolean>()

    private val intentData: Bundle? = null

    fun getIntentData(): Bundle? = intentData

    fun isSearchPressed(): LiveData<Boolean> = searchPressed

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
