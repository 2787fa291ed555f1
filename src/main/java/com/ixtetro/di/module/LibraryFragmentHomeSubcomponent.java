/*
 * Declares the Dagger Android injector for LibraryFragmentHome, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.library.LibraryFragmentHome;

public abstract interface LibraryFragmentHomeSubcomponent extends dagger.android.AndroidInjector<LibraryFragmentHome> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LibraryFragmentHome> {
   }
}
