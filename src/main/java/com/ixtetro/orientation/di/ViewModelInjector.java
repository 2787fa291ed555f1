/*
 * Two static setters write deeplinkAction and mViewModelFactory into a VideoPageLiveClassFragment,
 * each assigning its argument unchecked; they touch separate fields, so either may run first.
 */
package com.ixtetro.orientation.di;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.deeplink.DeeplinkAction;

public final class ViewModelInjector {
    public static void injectDeeplinkNavigator(VideoPageLiveClassFragment videoPageLiveClassFragment, DeeplinkAction deeplinkAction) {
        videoPageLiveClassFragment.deeplinkAction = deeplinkAction;
    }

    public static void injectViewModelFactory(VideoPageLiveClassFragment videoPageLiveClassFragment, ViewModelProvider.Factory viewModelFactory) {
        videoPageLiveClassFragment.mViewModelFactory = viewModelFactory;
    }
}
