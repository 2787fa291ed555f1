/*
 * Declares the member injector for ContentScreen, created through its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.content.ui.ContentScreen;

import dagger.android.AndroidInjector;

public interface ContentScreenSubcomponent extends AndroidInjector<ContentScreen> {
  interface Builder extends AndroidInjector.Factory<ContentScreen> {}
}
