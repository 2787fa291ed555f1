/*
 * Member-injection subcomponent for LiveClassReplayFragment, inheriting the bindings of its parent
 * component.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassReplayFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LiveClassReplayFragmentSubcomponent extends AndroidInjector<LiveClassReplayFragment> {
    /**
     * Builds the injector from one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveClassReplayFragment> {
    }
}
