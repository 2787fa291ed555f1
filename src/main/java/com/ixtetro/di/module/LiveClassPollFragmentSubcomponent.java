/*
 * AndroidInjector subcomponent filling the injected members of a LiveClassPollFragment.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassPollFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LiveClassPollFragmentSubcomponent extends AndroidInjector<LiveClassPollFragment> {
    /**
     * create receives the fragment and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveClassPollFragment> {
    }
}
