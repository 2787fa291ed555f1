/*
 * Declares the Dagger Android injector for LibraryFragment, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.library.viewmodel.LibraryFragment;

public abstract interface CourseDetailSubcomponent extends dagger.android.AndroidInjector<LibraryFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LibraryFragment> {
   }
}
