/*
 * Declares the Dagger Android injector for LiveClassActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.LiveClassActivity;

public abstract interface LiveClassActivitySubcomponent extends dagger.android.AndroidInjector<LiveClassActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LiveClassActivity> {
   }
}
