/*
 * A single static setter that writes the ViewModel factory into a VideoDialogActivity's field,
 * replacing any earlier value.
 */
package com.ixtetro.libraryhome.coursev3.ui;

import androidx.lifecycle.ViewModelProvider;

public final class VideoDialogActivityInjector {

    public static void injectViewModelFactory(VideoDialogActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
