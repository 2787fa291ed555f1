package com.ixtetro.feed.view;

import androidx.lifecycle.i0;

/**
 * Sets the view model factory on CreatePostActivity.
 */
public final class CreatePostActivityMembersInjector {
  public static void injectViewModelFactory(CreatePostActivity instance,
      i0.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
