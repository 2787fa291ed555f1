/*
 * Injector subcomponent whose target type is FragmentHolder, filling its injected members.
 */
package com.ixtetro.di.module;

import com.ixtetro.observer.FragmentHolder;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SubscriptionScreenSubcomponent extends AndroidInjector<FragmentHolder> {
    /**
     * create takes a FragmentHolder.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentHolder> {
    }
}
