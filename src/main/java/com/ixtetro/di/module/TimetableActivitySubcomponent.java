/*
 * Declares the Dagger Android injector for TimetableActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.coursev3.ui.TimetableActivity;

public abstract interface TimetableActivitySubcomponent extends dagger.android.AndroidInjector<TimetableActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<TimetableActivity> {
   }
}
