package com.ixtetro.addtoplaylist;

import androidx.lifecycle.i0;

/**
 * Assigns the fragment's field directly, so that field must stay non-private and visible in this
 * package.
 */
public final class AddToPlaylistInjector {
  public static void injectViewModelFactory(AddToPlaylistFragment instance,
      i0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
