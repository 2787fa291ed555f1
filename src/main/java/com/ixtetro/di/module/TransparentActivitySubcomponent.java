/*
 * Injector subcomponent that fills a TransparentActivity's injected members; it adds no modules.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.TransparentActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent()
public interface TransparentActivitySubcomponent extends AndroidInjector<TransparentActivity> {
    /**
     * create receives the activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransparentActivity> {
    }
}
