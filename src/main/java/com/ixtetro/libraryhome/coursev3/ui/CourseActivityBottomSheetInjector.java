/*
 * Static setters that fill the injected fields of a CourseActivityBottomSheet. These are its
 * Android injector, analytics publisher, ViewModel factory, deeplink action, two
 * CompositeDisposable fields and a WhatsApp sharing helper. Each method writes exactly one field
 * and is independent of the others.
 */
package com.ixtetro.libraryhome.coursev3.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.sharing.WhatsAppSharing;

import dagger.android.DispatchingAndroidInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class CourseActivityBottomSheetInjector {
    public static void injectDispatchingAndroidInjector(CourseActivityBottomSheet instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectAnalyticsPublisher(CourseActivityBottomSheet instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

    public static void injectViewModelFactory(CourseActivityBottomSheet instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectDeeplinkAction(CourseActivityBottomSheet instance, DeeplinkAction deeplinkAction) {
        instance.deeplinkAction = deeplinkAction;
    }

    /**
     * Writes the disposable field, which is separate from the compositeDisposable field set below.
     * Both take the same type, so swapping the two calls would swap the fields without any compile
     * error.
     */
    public static void injectDisposable(CourseActivityBottomSheet instance, CompositeDisposable disposable) {
        instance.disposable = disposable;
    }

    public static void injectCompositeDisposable(CourseActivityBottomSheet instance, CompositeDisposable compositeDisposable) {
        instance.compositeDisposable = compositeDisposable;
    }

    public static void injectWhatsAppSharing(CourseActivityBottomSheet instance, WhatsAppSharing whatsAppSharing) {
        instance.whatsAppSharing = whatsAppSharing;
    }
}
