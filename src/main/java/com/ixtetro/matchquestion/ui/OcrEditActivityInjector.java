/*
 * Static setters that assign an OcrEditActivity's CompositeDisposable, NetworkUtil and view model
 * factory fields directly. Each sets one field, so the calls are independent, and the activity
 * holds the same disposable container reference it was given.
 */
package com.ixtetro.matchquestion.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.utils.NetworkUtil;

import io.reactivex.disposables.CompositeDisposable;

public final class OcrEditActivityInjector {

    public static void injectCompositeDisposable(OcrEditActivity activity, CompositeDisposable compositeDisposable) {
        activity.compositeDisposable = compositeDisposable;
    }

    public static void injectUtils(OcrEditActivity activity, NetworkUtil utils) {
        activity.networkUtil = utils;
    }

    public static void injectViewModelFactory(OcrEditActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
