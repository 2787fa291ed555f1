/*
 * Declares the Dagger Android injector for OthersProfileActivity, created per instance through its
 * nested Builder, an AndroidInjector.Factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.otheruserprofile.ui.OthersProfileActivity;

public abstract interface OthersProfileActivitySubcomponent extends dagger.android.AndroidInjector<OthersProfileActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<OthersProfileActivity> {
   }
}
