/*
 * Injector subcomponent whose target is PaymentCheckoutFragment, filling that fragment's injected
 * members.
 */
package com.ixtetro.di.module;

import com.ixtetro.vipplan.ui.PaymentCheckoutFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface VipPlanScreenSubcomponent extends AndroidInjector<PaymentCheckoutFragment> {
    /**
     * create takes the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentCheckoutFragment> {
    }
}
