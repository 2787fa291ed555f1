package com.ixtetro.orientation.di;

import androidx.lifecycle.i0;

import com.ixtetro.deeplink.DeeplinkAction;

/**
 * Field setters for VideoPageLiveClassFragment; the fields must be visible to this package-level
 * helper.
 */
public final class ViewModelInjector {
    public static void injectDeeplinkNavigator(VideoPageLiveClassFragment videoPageLiveClassFragment, DeeplinkAction deeplinkAction) {
        videoPageLiveClassFragment.deeplinkAction = deeplinkAction;
    }

    /**
     * Assigns the factory as given; no null check is made.
     */
    public static void injectViewModelFactory(VideoPageLiveClassFragment videoPageLiveClassFragment, i0.b_2 viewModelFactory) {
        videoPageLiveClassFragment.viewModelFactory = viewModelFactory;
    }
}
