/*
 * Dagger Android injector for MockTestFragment; the nested Factory builds one from the fragment
 * instance to inject.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.mockTest.MockTestFragment;

import dagger.android.AndroidInjector;

public interface MockTestFragmentInjector extends AndroidInjector<MockTestFragment> {
    interface Factory extends AndroidInjector.Factory<MockTestFragment> {}
}
