/*
 * Declares the Dagger Android injector for MainNavigationFragment, created per instance through
 * its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.main.MainNavigationFragment;

public abstract interface MainNavigationSubcomponent extends dagger.android.AndroidInjector<MainNavigationFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<MainNavigationFragment> {
   }
}
