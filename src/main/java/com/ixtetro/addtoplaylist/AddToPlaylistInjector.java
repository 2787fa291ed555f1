/*
 * Gives an AddToPlaylistFragment its ViewModelProvider.Factory by writing the field directly, so
 * that field must be visible within this package.
 */
package com.ixtetro.addtoplaylist;

import androidx.lifecycle.ViewModelProvider;

public final class AddToPlaylistInjector {
  public static void injectViewModelFactory(AddToPlaylistFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
