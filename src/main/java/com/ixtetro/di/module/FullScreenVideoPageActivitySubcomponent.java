/*
 * Injects the members of a FullScreenVideoPageActivity using an AndroidInjector subcomponent built
 * for each instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.videoPage.ui.FullScreenVideoPageActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FullScreenVideoPageActivitySubcomponent extends AndroidInjector<FullScreenVideoPageActivity> {
    /**
     * create receives that activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FullScreenVideoPageActivity> {
    }
}
