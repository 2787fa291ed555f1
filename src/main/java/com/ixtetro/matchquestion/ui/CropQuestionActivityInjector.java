/*
 * Static setters that give a CropQuestionActivity its view model factory, NetworkUtil and
 * DispatchingAndroidInjector by writing the activity's fields directly. Each touches one field, so
 * call order does not matter.
 */
package com.ixtetro.matchquestion.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.utils.NetworkUtil;

import dagger.android.DispatchingAndroidInjector;

public final class CropQuestionActivityInjector {
    public static void injectViewModelFactory(CropQuestionActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    public static void injectUtils(CropQuestionActivity activity, NetworkUtil utils) {
        activity.networkUtil = utils;
    }

    public static void injectDispatchingInjector(CropQuestionActivity activity, DispatchingAndroidInjector<Object> object) {
        activity.dispatchingInjector = object;
    }
}
