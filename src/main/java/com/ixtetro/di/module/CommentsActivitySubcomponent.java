/*
 * Declares the Dagger-Android injector for CommentsActivity and its nested per-activity factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.ui.forum.comments.CommentsActivity;

import dagger.android.AndroidInjector;

public interface CommentsActivitySubcomponent extends AndroidInjector<CommentsActivity> {
  interface Factory extends AndroidInjector.Factory<CommentsActivity> { }
}
