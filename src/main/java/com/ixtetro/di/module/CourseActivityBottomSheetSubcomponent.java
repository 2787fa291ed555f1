/*
 * Injector subcomponent that performs member injection into a CourseActivityBottomSheet instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.coursev3.ui.CourseActivityBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CourseActivityBottomSheetSubcomponent extends AndroidInjector<CourseActivityBottomSheet> {
    /**
     * create receives the bottom sheet and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseActivityBottomSheet> {
    }
}
