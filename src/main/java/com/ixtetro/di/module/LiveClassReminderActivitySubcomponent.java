/*
 * Declares the Dagger Android injector for LiveClassReminderActivity, created per instance through
 * its nested Builder, an AndroidInjector.Factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.liveclassreminder.LiveClassReminderActivity;

public abstract interface LiveClassReminderActivitySubcomponent extends dagger.android.AndroidInjector<LiveClassReminderActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LiveClassReminderActivity> {
   }
}
