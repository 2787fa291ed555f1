/*
 * Declares the Dagger Android injector for ClassCardView, created per instance through its nested
 * Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.classcard.ui.ClassCardView;

public abstract interface ClassCardSubcomponent extends dagger.android.AndroidInjector<ClassCardView> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<ClassCardView> {
   }
}
