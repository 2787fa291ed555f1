/*
 * Drives the settings list: refresh publishes the fixed item list, and handleAction turns a tapped
 * SettingOption into one of several one-shot Events. Language goes out on navigationForResult and
 * change PIN on changePinDialog. The four text pages go out on the base class's mutableNavigation,
 * with the page type as an extra. Logout runs the clear-login use case, bracketed by loadingState.
 * clearUserData, logSettingClick and updatePipMode are separate calls the screen makes itself, and
 * logout does not call clearUserData.
 */
package com.ixtetro.gamification.settings.profilesetting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.SettingOption
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.domain.login.interactor.LoginCompletableUseCase
import com.ixtetro.gamification.settings.profilesetting.ui.ProfileSettingsItems
import com.ixtetro.gamification.settings.settingdetail.ui.SettingDetailActivity
import com.ixtetro.gamification.settings.settingdetail.viewmodel.SettingDetailViewModel
import com.ixtetro.screennavigator.AboutUsScreen
import com.ixtetro.screennavigator.ContactUsScreen
import com.ixtetro.screennavigator.LanguageChangeScreen
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.screennavigator.NavigationModelForResult
import com.ixtetro.screennavigator.PrivacyPolicyScreen
import com.ixtetro.screennavigator.Screen
import com.ixtetro.screennavigator.TermsAndConditionsScreen
import com.ixtetro.utils.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The settings list: language, login PIN, about us, contact us, terms, privacy and logout. A page
 * opens through navigationLiveData, the language change through navigationForResult (request code
 * 100, so the list is reloaded after it), and logout clears the login before logoutResult.
 */
class ProfileSettingViewModel(
    compositeDisposable: CompositeDisposable,
    private val clearLoginUseCase: LoginCompletableUseCase,
    private val userPreferences: AppPreferences,
    private val analyticsPublisher: AnalyticsPublisher
) : BaseViewModel(compositeDisposable) {

    private val _settingItems = MutableLiveData<List<ProfileSettingsItems>>()
    val settingItems: LiveData<List<ProfileSettingsItems>> get() = _settingItems

    private val _navigationForResult = MutableLiveData<Event<NavigationModelForResult>>()
    val navigationForResult: LiveData<Event<NavigationModelForResult>> get() = _navigationForResult

    private val _logoutResult = MutableLiveData<Event<Boolean>>()
    val logoutResult: LiveData<Event<Boolean>> get() = _logoutResult

    private val _loadingState = MutableLiveData<Event<Boolean>>()
    val loadingState: LiveData<Event<Boolean>> get() = _loadingState

    private val _changePinDialog = MutableLiveData<Event<Boolean>>()
    val changePinDialog: LiveData<Event<Boolean>> get() = _changePinDialog

    fun refresh() {
        // Seven items in a fixed order; only language has its own icon, and the rest use an arrow.
        // Each id is the option constant that handleAction matches.
        _settingItems.value = listOf(
            ProfileSettingsItems(OPTION_LANGUAGE, R.drawable.ic_change_language, R.string.change_language),
            ProfileSettingsItems(OPTION_CHANGE_PIN, R.drawable.ic_arrow_forward, R.string.change_pin),
            ProfileSettingsItems(OPTION_ABOUT_US, R.drawable.ic_arrow_forward, R.string.about_us),
            ProfileSettingsItems(OPTION_CONTACT_US, R.drawable.ic_arrow_forward, R.string.contact_us),
            ProfileSettingsItems(OPTION_TERMS, R.drawable.ic_arrow_forward, R.string.terms_and_conditions),
            ProfileSettingsItems(OPTION_PRIVACY, R.drawable.ic_arrow_forward, R.string.privacy_policy),
            ProfileSettingsItems(OPTION_LOGOUT, R.drawable.ic_arrow_forward, R.string.logout)
        )
    }

    fun handleAction(action: BaseAction) {
        // Actions of any other type are ignored, and so is an unknown option type, since the when
        // has no else branch.
        if (action !is SettingOption) return
        when (action.settingOptionType) {
            OPTION_LANGUAGE -> _navigationForResult.value = Event(NavigationModelForResult(LanguageChangeScreen, null, 100))
            OPTION_CHANGE_PIN -> _changePinDialog.value = Event(true)
            OPTION_ABOUT_US -> openPage(AboutUsScreen, SettingDetailViewModel.TYPE_ABOUT_US)
            OPTION_CONTACT_US -> openPage(ContactUsScreen, SettingDetailViewModel.TYPE_CONTACT_US)
            OPTION_TERMS -> openPage(TermsAndConditionsScreen, SettingDetailViewModel.TYPE_TERMS)
            OPTION_PRIVACY -> openPage(PrivacyPolicyScreen, SettingDetailViewModel.TYPE_PRIVACY)
            OPTION_LOGOUT -> logout()
        }
    }

    private fun openPage(screen: Screen, settingType: String) {
        // Sets the base class's navigation LiveData; the page type goes under
        // SettingDetailActivity.EXTRA_SETTING_TYPE, which that activity reads to pick the text to
        // load.
        mutableNavigation.value = Event(
            NavigationModel(screen, hashMapOf(SettingDetailActivity.EXTRA_SETTING_TYPE to settingType))
        )
    }

    private fun logout() {
        // Loading is shown before the request and hidden on both outcomes before the result goes
        // out, so a screen never gets a result while still loading.
        _loadingState.value = Event(true)
        compositeDisposable.add(
            clearLoginUseCase.clearLogin(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loadingState.value = Event(false)
                    _logoutResult.value = Event(true)
                }, {
                    _loadingState.value = Event(false)
                    // A failure is reported as false, without the error itself.
                    _logoutResult.value = Event(false)
                })
        )
    }

    /** Clears what the signed-out student left in the app's own preferences. */
    fun clearUserData() {
        userPreferences.clearSession()
    }

    /**
     * Sends a setting_click event whose parameters are the setting name and whether the user is
     * logged in.
     */
    fun logSettingClick(setting: String, isLogin: Boolean) {
        analyticsPublisher.publish(
            AnalyticsEvent("setting_click", hashMapOf("setting" to setting, "is_login" to isLogin))
        )
    }

    fun updatePipMode(eventName: String) {
        // Publishes the given event name with no parameters.
        analyticsPublisher.publish(AnalyticsEvent(eventName, hashMapOf()))
    }

    companion object {
        /**
         * Each value is both an item id and a branch in handleAction; the four page values equal
         * SettingDetailViewModel's TYPE_ strings.
         */
        const val OPTION_LANGUAGE = "language"
        const val OPTION_CHANGE_PIN = "change_pin"
        const val OPTION_ABOUT_US = "about_us"
        const val OPTION_CONTACT_US = "contact_us"
        const val OPTION_TERMS = "terms_and_conditions"
        const val OPTION_PRIVACY = "privacy_policy"
        const val OPTION_LOGOUT = "logout"
    }
}
