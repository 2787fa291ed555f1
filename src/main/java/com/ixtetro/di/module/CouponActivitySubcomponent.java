/*
 * Injector subcomponent that fills the injected members of a CouponActivity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.paymentv2.ui.CouponActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CouponActivitySubcomponent extends AndroidInjector<CouponActivity> {
    /**
     * Factory creating that injector for each activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponActivity> {
    }
}
