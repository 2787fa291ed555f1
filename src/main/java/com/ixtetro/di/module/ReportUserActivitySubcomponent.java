/*
 * Member injector for ReportUserActivity, created for a given activity by the nested Builder.
 */
package com.ixtetro.di.module;

import com.ixtetro.profile.social.ReportUserActivity;

import dagger.android.AndroidInjector;

public interface ReportUserActivitySubcomponent extends AndroidInjector<ReportUserActivity> {
  interface Builder extends AndroidInjector.Factory<ReportUserActivity> {}
}
