/*
 * Declares the Dagger Android injector for TestFragment, created through its nested Builder
 * factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.test.TestFragment;

public abstract interface TestFragmentSubcomponent extends dagger.android.AndroidInjector<TestFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<TestFragment> {
   }
}
