/*
 * Declares the Dagger AndroidInjector for PaginationFragment, with a nested Factory creating one
 * per fragment instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.pagination.PaginationFragment;
import dagger.android.AndroidInjector;

public interface PaginationFragmentSubcomponent extends AndroidInjector<PaginationFragment> {

  interface Factory extends AndroidInjector.Factory<PaginationFragment> {

  }
}
