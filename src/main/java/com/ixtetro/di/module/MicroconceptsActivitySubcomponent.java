/*
 * Subcomponent that injects dependencies into a MicroconceptsActivity using bindings inherited
 * from its parent.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.course.microconcept.MicroconceptsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MicroconceptsActivitySubcomponent extends AndroidInjector<MicroconceptsActivity> {
    /**
     * Builds one injector for each activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MicroconceptsActivity> {
    }
}
