/*
 * Dagger Android injector for TopicFragment; the nested Factory builds one from the fragment
 * instance to inject.
 */
package com.ixtetro.di.module;

import com.ixtetro.similarplaylist.TopicFragment;

import dagger.android.AndroidInjector;

public interface TopicFragmentInjector extends AndroidInjector<TopicFragment> {
    interface Factory extends AndroidInjector.Factory<TopicFragment> {}
}
