/*
 * Turns a tapped My Activities row into a navigation event and passes analytics event names on to
 * the settings event manager.
 */
package com.ixtetro.gamification.myActivity.viewmodel

import com.ixtetro.base.BaseAction
import com.ixtetro.base.BaseViewModel
import com.ixtetro.base.SettingOption
import com.ixtetro.di.analytics.SettingEventManager
import com.ixtetro.gamification.myActivity.ScreenResolver
import com.ixtetro.screennavigator.NavigationModel
import com.ixtetro.utils.Event
import io.reactivex.disposables.CompositeDisposable

/** My Activities: a tapped row opens the screen its type resolves to. */
class MyActivityViewModel(
    private val screenResolver: ScreenResolver,
    compositeDisposable: CompositeDisposable,
    private val settingEventManager: SettingEventManager
) : BaseViewModel(compositeDisposable) {

    fun handleAction(action: BaseAction) {
        // Only a SettingOption carries a row type; other actions are ignored, and the resolved
        // screen opens with no extras.
        if (action is SettingOption) {
            mutableNavigation.value = Event(NavigationModel(screenResolver.resolveScreen(action.settingOptionType), null))
        }
    }

    fun logEvent(eventName: String) {
        settingEventManager.trackEvent(eventName)
    }
}
