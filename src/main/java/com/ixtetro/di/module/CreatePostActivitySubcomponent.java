/*
 * Subcomponent providing member injection for a CreatePostActivity, inheriting the bindings of its
 * parent component.
 */
package com.ixtetro.di.module;

import com.ixtetro.feed.view.CreatePostActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CreatePostActivitySubcomponent extends AndroidInjector<CreatePostActivity> {
    /**
     * Makes the injector for each activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePostActivity> {
    }
}
