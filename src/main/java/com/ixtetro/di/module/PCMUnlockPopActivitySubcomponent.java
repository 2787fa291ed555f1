/*
 * Declares the Dagger Android injector for PCMUnlockPopActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.pcmunlockpopup.ui.PCMUnlockPopActivity;

public abstract interface PCMUnlockPopActivitySubcomponent extends dagger.android.AndroidInjector<PCMUnlockPopActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<PCMUnlockPopActivity> {
   }
}
