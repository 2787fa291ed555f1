/*
 * Declares the Dagger Android injector for MainActivity, created through its nested Builder
 * factory.
 */
package com.ixtetro.di.module;

public abstract interface MainActivitySubcomponent extends dagger.android.AndroidInjector<com.ixtetro.MainActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<com.ixtetro.MainActivity> {
   }
}
