/*
 * Declares the member injector for ExtrasScreen, created through its nested Builder factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.extras.ExtrasScreen;

import dagger.android.AndroidInjector;

public interface ExtrasScreenSubcomponent extends AndroidInjector<ExtrasScreen> {
  interface Builder extends AndroidInjector.Factory<ExtrasScreen> {}
}
