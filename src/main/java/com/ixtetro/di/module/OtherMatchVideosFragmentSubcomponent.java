/*
 * Declares the Dagger AndroidInjector for OtherMatchVideosFragment, whose nested Factory creates
 * an injector for each given fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.j2.othermatch.OtherMatchVideosFragment;
import dagger.android.AndroidInjector;

public interface OtherMatchVideosFragmentSubcomponent extends AndroidInjector<OtherMatchVideosFragment> {

  interface Factory extends AndroidInjector.Factory<OtherMatchVideosFragment> {

  }
}
