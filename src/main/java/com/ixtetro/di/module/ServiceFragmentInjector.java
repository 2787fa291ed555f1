/*
 * Dagger Android injector for ServiceFragment; the nested Factory creates it from the fragment
 * instance being injected.
 */
package com.ixtetro.di.module;

import com.ixtetro.lifecycle.inject.ServiceFragment;

import dagger.android.AndroidInjector;

public interface ServiceFragmentInjector extends AndroidInjector<ServiceFragment> {
    interface Factory extends AndroidInjector.Factory<ServiceFragment> {}
}
