/*
 * Declares the Dagger AndroidInjector for AppFragment and its per-instance Factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.AppFragment;
import dagger.android.AndroidInjector;

public interface AppFragmentSubcomponent extends AndroidInjector<AppFragment> {

    interface Factory extends AndroidInjector.Factory<AppFragment> {

    }
}
