/*
 * Writes the given ViewModelProvider.Factory into a BadgesFragment's viewModelFactory field, so it
 * must run before the fragment uses that field.
 */
package com.ixtetro.gamification.badgesscreen.ui.viewmodel;

import androidx.lifecycle.ViewModelProvider;

public final class BadgesViewModelInjector {

    public static void injectViewModelFactory(BadgesFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
