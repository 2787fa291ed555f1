/*
 * Subcomponent that member-injects a PaymentFragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.payment.ui.PaymentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    /**
     * Factory taking the fragment and returning its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {
    }
}
