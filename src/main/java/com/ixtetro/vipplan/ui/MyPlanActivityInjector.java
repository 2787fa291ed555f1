/*
 * Field-injection helpers for MyPlanActivity. Each static method assigns one dependency straight
 * to the activity: the analytics publisher, the dispatching Android injector, or the view-model
 * factory. The setters do not depend on one another, and calling one again replaces its field.
 */
package com.ixtetro.vipplan.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;

import dagger.android.DispatchingAndroidInjector;

public final class MyPlanActivityInjector {


    public static void setAnalyticsPublisher(MyPlanActivity myPlanActivity, AnalyticsPublisher analyticsPublisher) {
        myPlanActivity.analyticsPublisher = analyticsPublisher;
    }

    public static void setAndroidInjector(MyPlanActivity myPlanActivity, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        myPlanActivity.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void setViewModelFactory(MyPlanActivity myPlanActivity, ViewModelProvider.Factory viewModelFactory) {
        myPlanActivity.viewModelFactory = viewModelFactory;

    }
}
