/*
 * Declares the Dagger AndroidInjector for DoubtFeedFragment, with a nested Factory per fragment
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.doubtfeed.ui.DoubtFeedFragment;
import dagger.android.AndroidInjector;

public interface DoubtFeedFragmentSubcomponent extends AndroidInjector<DoubtFeedFragment> {

  interface Factory extends AndroidInjector.Factory<DoubtFeedFragment> {

  }
}
