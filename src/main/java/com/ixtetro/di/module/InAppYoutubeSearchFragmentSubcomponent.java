/*
 * Member injector for InAppYoutubeSearchFragment; the nested Builder is the
 * AndroidInjector.Factory that creates it per fragment.
 */
package com.ixtetro.di.module;

import com.ixtetro.newglobalsearch.ui.InAppYoutubeSearchFragment;

import dagger.android.AndroidInjector;

public interface InAppYoutubeSearchFragmentSubcomponent extends AndroidInjector<InAppYoutubeSearchFragment> {
  interface Builder extends AndroidInjector.Factory<InAppYoutubeSearchFragment> {}
}
