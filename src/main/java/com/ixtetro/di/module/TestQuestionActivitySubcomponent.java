/*
 * Declares the Dagger Android injector for TestQuestionActivity, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.test.TestQuestionActivity;

public abstract interface TestQuestionActivitySubcomponent extends dagger.android.AndroidInjector<TestQuestionActivity> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<TestQuestionActivity> {
   }
}
