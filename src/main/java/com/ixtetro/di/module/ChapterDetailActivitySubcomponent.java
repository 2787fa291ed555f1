/*
 * Declares the Dagger Android injector for ChapterDetailActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.topperStudyPlan.ChapterDetailActivity;

public abstract interface ChapterDetailActivitySubcomponent extends dagger.android.AndroidInjector<ChapterDetailActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<ChapterDetailActivity> {
   }
}
