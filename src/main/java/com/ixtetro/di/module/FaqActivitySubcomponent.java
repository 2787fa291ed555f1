/*
 * Declares the Dagger Android injector for FaqActivity, created through its nested Builder
 * factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.faq.ui.FaqActivity;

public abstract interface FaqActivitySubcomponent extends dagger.android.AndroidInjector<FaqActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<FaqActivity> {
   }
}
