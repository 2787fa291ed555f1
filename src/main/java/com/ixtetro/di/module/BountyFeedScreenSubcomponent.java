/*
 * Injector subcomponent that fills the injected members of one dialog fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.bounty.bountyfeed.ui.PaytmNumberDialogFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BountyFeedScreenSubcomponent extends AndroidInjector<PaytmNumberDialogFragment> {
    /**
     * create takes the fragment and returns the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaytmNumberDialogFragment> {
    }
}
