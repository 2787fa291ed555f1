/*
 * Declares the Dagger Android injector for ResourceListActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.ResourceListActivity;

public abstract interface ResourceListActivitySubcomponent extends dagger.android.AndroidInjector<ResourceListActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<ResourceListActivity> {
   }
}
