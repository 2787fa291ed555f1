/*
 * Subcomponent injecting dependencies into a ReferralActivity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ReferralActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface ReferralActivitySubcomponent extends AndroidInjector<ReferralActivity> {
    /**
     * Factory taking the activity and returning its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferralActivity> {
    }
}
