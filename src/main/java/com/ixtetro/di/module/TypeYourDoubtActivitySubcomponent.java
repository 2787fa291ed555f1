/*
 * AndroidInjector subcomponent for member injection into a TypeYourDoubtActivity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.newglobalsearch.ui.TypeYourDoubtActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TypeYourDoubtActivitySubcomponent extends AndroidInjector<TypeYourDoubtActivity> {
    /**
     * Factory taking the activity and returning its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TypeYourDoubtActivity> {
    }
}
