/*
 * Declares the Dagger Android injector for TopOptionsActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.feed.view.TopOptionsActivity;

public abstract interface TopOptionsActivitySubcomponent extends dagger.android.AndroidInjector<TopOptionsActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<TopOptionsActivity> {
   }
}
