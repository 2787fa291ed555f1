/*
 * Dagger Android injector for VipPlanActivity; the nested Factory creates it from the activity
 * instance being injected.
 */
package com.ixtetro.di.module;

import com.ixtetro.vipplan.ui.VipPlanActivity;

import dagger.android.AndroidInjector;

public interface VipPlanActivityInjector extends AndroidInjector<VipPlanActivity> {
    interface Factory extends AndroidInjector.Factory<VipPlanActivity> {}
}
