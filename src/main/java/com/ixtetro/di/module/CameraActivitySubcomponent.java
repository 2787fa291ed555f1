/*
 * Declares the Dagger Android injector for CameraActivity, created through its nested Builder
 * factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.main.CameraActivity;

public abstract interface CameraActivitySubcomponent extends dagger.android.AndroidInjector<CameraActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<CameraActivity> {
   }
}
