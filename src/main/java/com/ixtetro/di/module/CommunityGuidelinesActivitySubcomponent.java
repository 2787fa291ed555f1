/*
 * Declares the Dagger-Android injector for CommunityGuidelinesActivity, plus the nested factory
 * that builds one per activity.
 */
package com.ixtetro.di.module;

import com.ixtetro.profile.social.CommunityGuidelinesActivity;

import dagger.android.AndroidInjector;

public interface CommunityGuidelinesActivitySubcomponent extends AndroidInjector<CommunityGuidelinesActivity> {
  interface Factory extends AndroidInjector.Factory<CommunityGuidelinesActivity> { }
}
