/*
 * Dagger Android injector for LoginFragment; the nested Factory creates it from the fragment
 * instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.login.login.LoginFragment;

import dagger.android.AndroidInjector;

public interface LoginFragmentInjector extends AndroidInjector<LoginFragment> {
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
}
