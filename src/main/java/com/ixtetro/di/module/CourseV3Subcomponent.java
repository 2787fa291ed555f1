/*
 * Declares the Dagger Android injector for the coursev3 CourseFragment, created through its nested
 * Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.coursev3.ui.CourseFragment;

public abstract interface CourseV3Subcomponent extends dagger.android.AndroidInjector<CourseFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<CourseFragment> {
   }
}
