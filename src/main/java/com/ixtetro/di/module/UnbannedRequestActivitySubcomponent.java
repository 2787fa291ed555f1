/*
 * Subcomponent that injects dependencies into an UnbannedRequestActivity, declaring no modules of
 * its own.
 */
package com.ixtetro.di.module;

import com.ixtetro.feed.view.UnbannedRequestActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface UnbannedRequestActivitySubcomponent extends AndroidInjector<UnbannedRequestActivity> {
    /**
     * Creates one injector for each activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnbannedRequestActivity> {
    }
}
