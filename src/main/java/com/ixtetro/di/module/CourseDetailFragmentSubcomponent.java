/*
 * Declares the Dagger Android injector for StudyGroupListSheet, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.paymentlink.injection.StudyGroupListSheet;

public abstract interface CourseDetailFragmentSubcomponent extends dagger.android.AndroidInjector<StudyGroupListSheet> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<StudyGroupListSheet> {
   }
}
