/*
 * Picks one of four injected use cases by page type, runs it off the main thread and maps the
 * SettingDetailEntity it returns to SettingDetails for the screen. A success goes to
 * settingDetails and any error goes to error as the raw Throwable; nothing reports progress.
 */
package com.ixtetro.gamification.settings.settingdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.base.BaseViewModel
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistFilterUseCase
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistSearchUseCase
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistSortUseCase
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistsUseCase
import com.ixtetro.domain.gamification.settings.entity.SettingDetailEntity
import com.ixtetro.gamification.settingdetail.mapper.SettingDetailMapper
import com.ixtetro.gamification.settings.settingdetail.model.SettingDetails
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Loads the text of one settings page: about us, contact us, terms and conditions or privacy
 * policy, picked by the page type the screen was opened with.
 */
class SettingDetailViewModel(
    compositeDisposable: CompositeDisposable,
    private val aboutUsUseCase: PlaylistsUseCase,
    private val contactUsUseCase: PlaylistSortUseCase,
    private val termsUseCase: PlaylistFilterUseCase,
    private val privacyUseCase: PlaylistSearchUseCase,
    private val settingDetailMapper: SettingDetailMapper
) : BaseViewModel(compositeDisposable) {

    private val _settingDetails = MutableLiveData<SettingDetails>()
    val settingDetails: LiveData<SettingDetails> get() = _settingDetails

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> get() = _error

    fun fetchSettingDetail(type: String) {
        // Any type other than the three listed, including TYPE_ABOUT_US and an unknown string,
        // runs aboutUsUseCase; for example, "privacy_policy" runs privacyUseCase.
        val request: Single<SettingDetailEntity> = when (type) {
            TYPE_CONTACT_US -> contactUsUseCase.execute(Unit)
            TYPE_TERMS -> termsUseCase.execute(Unit)
            TYPE_PRIVACY -> privacyUseCase.execute(Unit)
            else -> aboutUsUseCase.execute(Unit)
        }
        compositeDisposable.add(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _settingDetails.value = settingDetailMapper.mapToSettingDetails(it) }, { _error.value = it })
        )
    }

    companion object {
        /**
         * These are the values that ProfileSettingViewModel.openPage passes as the page type
         * extra.
         */
        const val TYPE_ABOUT_US = "about_us"
        const val TYPE_CONTACT_US = "contact_us"
        const val TYPE_TERMS = "terms_and_conditions"
        const val TYPE_PRIVACY = "privacy_policy"
    }
}
