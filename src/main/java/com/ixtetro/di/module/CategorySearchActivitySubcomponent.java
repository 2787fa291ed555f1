/*
 * Declares the Dagger Android injector for CategorySearchActivity, created per instance through
 * its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.CategorySearchActivity;

public abstract interface CategorySearchActivitySubcomponent extends dagger.android.AndroidInjector<com.ixtetro.CategorySearchActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<CategorySearchActivity> {
   }
}
