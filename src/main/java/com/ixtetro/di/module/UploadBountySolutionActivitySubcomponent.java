/*
 * Member-injection subcomponent for UploadBountySolutionActivity, inheriting the bindings of its
 * parent component.
 */
package com.ixtetro.di.module;

import com.ixtetro.bounty.bountyfeed.ui.UploadBountySolutionActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface UploadBountySolutionActivitySubcomponent extends AndroidInjector<UploadBountySolutionActivity> {
    /**
     * Factory whose create takes the activity and returns the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadBountySolutionActivity> {
    }
}
