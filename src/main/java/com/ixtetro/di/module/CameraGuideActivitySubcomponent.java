/*
 * Declares the Dagger Android injector for CameraGuideActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.cameraGuide.CameraGuideActivity;

public abstract interface CameraGuideActivitySubcomponent extends dagger.android.AndroidInjector<CameraGuideActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<CameraGuideActivity> {
   }
}
