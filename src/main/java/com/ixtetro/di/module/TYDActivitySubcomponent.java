/*
 * Declares the Dagger Android injector for TYDActivity, created per instance through its nested
 * Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.matchquestion.ui.TYDActivity;

public abstract interface TYDActivitySubcomponent extends dagger.android.AndroidInjector<TYDActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<TYDActivity> {
   }
}
