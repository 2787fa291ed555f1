/*
 * Dagger Android injector for FeedFragment; the nested Factory creates it from the fragment
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.feed.view.FeedFragment;

import dagger.android.AndroidInjector;

public interface FeedFragmentInjector extends AndroidInjector<FeedFragment> {
    interface Factory extends AndroidInjector.Factory<FeedFragment> {}
}
