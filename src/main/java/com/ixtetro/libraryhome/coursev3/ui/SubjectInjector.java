/*
 * Static setters for the CourseFragment in this package. They write its ViewModel factory,
 * analytics publisher, deeplink action, two CompositeDisposable fields, Android injector and
 * WhatsApp sharing helper. Each method assigns exactly one field and none reads another, so the
 * calls may run in any order.
 */
package com.ixtetro.libraryhome.coursev3.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.sharing.WhatsAppSharing;

import dagger.android.DispatchingAndroidInjector;

import io.reactivex.disposables.CompositeDisposable;

public final class SubjectInjector {

    public static void injectViewModelFactory(CourseFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalyticsPublisher(CourseFragment instance, AnalyticsPublisher analyticsPublisher) {
        instance.analyticsPublisher = analyticsPublisher;
    }

    public static void injectDeeplinkAction(CourseFragment instance, DeeplinkAction deeplinkAction) {
        instance.deeplinkAction = deeplinkAction;
    }

    public static void injectCompositeDisposable(CourseFragment instance, CompositeDisposable compositeDisposable) {
        instance.compositeDisposable = compositeDisposable;
    }

    /**
     * Fills timerDisposable, which is separate from compositeDisposable. Both share a type, so
     * only the method names tell the two setters apart, and a swapped call would compile but fill
     * the wrong field.
     */
    public static void injectTimerDisposable(CourseFragment instance, CompositeDisposable timerDisposable) {
        instance.timerDisposable = timerDisposable;
    }

    public static void injectDispatchingAndroidInjector(CourseFragment instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectWhatsAppSharing(CourseFragment instance, WhatsAppSharing whatsAppSharing) {
        instance.whatsAppSharing = whatsAppSharing;
    }

}
