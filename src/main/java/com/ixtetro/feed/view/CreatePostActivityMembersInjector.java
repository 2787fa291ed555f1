/*
 * Stores the given ViewModelProvider.Factory in CreatePostActivity's viewModelFactory field,
 * without checking it.
 */
package com.ixtetro.feed.view;

import androidx.lifecycle.ViewModelProvider;

public final class CreatePostActivityMembersInjector {
  public static void injectViewModelFactory(CreatePostActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
