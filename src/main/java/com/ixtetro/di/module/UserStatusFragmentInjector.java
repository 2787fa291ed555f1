/*
 * Dagger Android injector whose target type is StatusDetailFragment; the nested Factory creates it
 * from that fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.userstatus.StatusDetailFragment;

import dagger.android.AndroidInjector;

public interface UserStatusFragmentInjector extends AndroidInjector<StatusDetailFragment> {
    interface Factory extends AndroidInjector.Factory<StatusDetailFragment> {}
}
