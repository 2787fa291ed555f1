/*
 * Writes three dependencies into a QrPaymentActivity's fields, which must be accessible from this
 * package: a CompositeDisposable, the ViewModelProvider factory and the analytics publisher.
 */
package com.ixtetro.qrpayment;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

import io.reactivex.disposables.CompositeDisposable;

public final class QrPaymentActivityInjector {

    /**
     * This method sets the compositeDisposable field. Like the other two setters, it does no null
     * check and may run in any order relative to them.
     */
    public static void injectSecondaryDependency(final QrPaymentActivity qrPaymentActivity,
                                                 final CompositeDisposable compositeDisposable) {
        qrPaymentActivity.compositeDisposable = compositeDisposable;
    }

    public static void injectViewModelFactory(final QrPaymentActivity paymentActivity,
                                              final ViewModelProvider.Factory viewModelFactory) {
        paymentActivity.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalytics(final QrPaymentActivity qrPaymentActivity,
                                       final AnalyticsPublisher analytics) {
        qrPaymentActivity.analyticsPublisher = analytics;
    }
}
