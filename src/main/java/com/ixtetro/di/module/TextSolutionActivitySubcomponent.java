/*
 * Declares the Dagger Android injector for TextSolutionActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.textsolution.ui.TextSolutionActivity;

public abstract interface TextSolutionActivitySubcomponent extends dagger.android.AndroidInjector<TextSolutionActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<TextSolutionActivity> {
   }
}
