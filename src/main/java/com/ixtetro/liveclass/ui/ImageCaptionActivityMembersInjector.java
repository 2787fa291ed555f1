/*
 * Writes the given view model factory into an ImageCaptionActivity's field, replacing any previous
 * value without validation.
 */
package com.ixtetro.liveclass.ui;

import androidx.lifecycle.ViewModelProvider;

public final class ImageCaptionActivityMembersInjector {
    public static void injectViewModelFactory(ImageCaptionActivity imageCaptionActivity, ViewModelProvider.Factory viewModelFactory) {
        imageCaptionActivity.viewModelFactory = viewModelFactory;
    }
}
