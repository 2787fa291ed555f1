/*
 * Declares the member injector for MockTestScreen, created through its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.mockTest.MockTestScreen;

import dagger.android.AndroidInjector;

public interface MockTestSubcomponent extends AndroidInjector<MockTestScreen> {
  interface Builder extends AndroidInjector.Factory<MockTestScreen> {}
}
