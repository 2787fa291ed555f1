/*
 * Member injector for StoreSectionScreen, created for a given screen by the nested Builder.
 */
package com.ixtetro.di.module;

import com.ixtetro.store.ui.section.StoreSectionScreen;

import dagger.android.AndroidInjector;

public interface StoreSectionSubcomponent extends AndroidInjector<StoreSectionScreen> {

  interface Builder extends AndroidInjector.Factory<StoreSectionScreen> {}
}
