/*
 * Declares the Dagger AndroidInjector for RewardFragment, with a nested Factory per fragment
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.reward.ui.RewardFragment;
import dagger.android.AndroidInjector;

public interface RewardFragmentSubcomponent extends AndroidInjector<RewardFragment> {

  interface Factory extends AndroidInjector.Factory<RewardFragment> {

  }
}
