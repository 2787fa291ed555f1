/*
 * Subcomponent that injects the @Inject members of a CourseDetailScreen instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.coursev3.ui.CourseDetailScreen;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CourseDetailScreenSubcomponent extends AndroidInjector<CourseDetailScreen> {
    /**
     * create binds the screen instance and yields its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CourseDetailScreen> {
    }
}
