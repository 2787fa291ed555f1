/*
 * Declares the Dagger Android injector for LifecycleInjectTarget, created per instance through its
 * nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.topic.ui.LifecycleInjectTarget;

public abstract interface TopicFragmentSubcomponent extends dagger.android.AndroidInjector<LifecycleInjectTarget> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<LifecycleInjectTarget> {
   }
}
