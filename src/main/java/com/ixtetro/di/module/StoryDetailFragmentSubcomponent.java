package com.ixtetro.di.module;

import com.ixtetro.liveclass.ui.StoryDetailFragment;

/**
 * Injects StoryDetailFragment members; the Builder binds for that fragment.
 */
public abstract interface StoryDetailFragmentSubcomponent extends dagger.android.AndroidInjector<StoryDetailFragment> {
   public static abstract interface Builder extends dagger.android.AndroidInjector.Factory<StoryDetailFragment> {
   }
}
