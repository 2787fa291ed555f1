/*
 * Declares the Dagger Android injector for LibraryListingActivity, created per instance through
 * its nested Builder, an AndroidInjector.Factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.librarylisting.ui.LibraryListingActivity;

public abstract interface LibraryListingActivitySubcomponent extends dagger.android.AndroidInjector<LibraryListingActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LibraryListingActivity> {
   }
}
