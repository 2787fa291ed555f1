/*
 * Static setters that inject four dependencies into a VipPlanActivity: the analytics publisher,
 * the dispatching Android injector, AppPreferences and the view-model factory. Each writes one
 * field and nothing else, so they may run in any order.
 */
package com.ixtetro.vipplan.ui;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;

import dagger.android.DispatchingAndroidInjector;

public final class VipPlanActivityInjector {


    public static void setAnalyticsPublisher(VipPlanActivity vipPlanActivity, AnalyticsPublisher analyticsPublisher) {
        vipPlanActivity.analyticsPublisher = analyticsPublisher;
    }

    public static void setAndroidInjector(VipPlanActivity vipPlanActivity, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        vipPlanActivity.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void setUserPreferences(VipPlanActivity vipPlanActivity, AppPreferences userPreferences) {
        vipPlanActivity.userPreferences = userPreferences;
    }

    /**
     * Overwrites whatever factory is already stored; the argument is not checked for null.
     */
    public static void setViewModelFactory(VipPlanActivity vipPlanActivity, ViewModelProvider.Factory viewModelFactory) {
        vipPlanActivity.viewModelFactory = viewModelFactory;

    }
}
