/*
 * AndroidInjector subcomponent filling the injected members of a PaymentHistoryFragment, with no
 * extra modules.
 */
package com.ixtetro.di.module;

import com.ixtetro.feature.payment.ui.PaymentHistoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface PaymentHistoryFragmentSubcomponent extends AndroidInjector<PaymentHistoryFragment> {
    /**
     * create receives the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentHistoryFragment> {
    }
}
