package com.ixtetro.di.module;

/**
 * Injects MainFragment members; the Builder is what dagger-android binds for it, the Factory the
 * same in its newer form.
 */
public abstract interface MainFragmentSubcomponent extends dagger.android.AndroidInjector<com.ixtetro.ui.main.MainFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<com.ixtetro.ui.main.MainFragment> {
   }

  interface Factory extends dagger.android.AndroidInjector.Factory<com.ixtetro.ui.main.MainFragment> {

  }
}
