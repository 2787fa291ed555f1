/*
 * Member injector for SubjectDetailActivity, created for a given activity by the nested Builder
 * factory.
 */
package com.ixtetro.di.module;

import com.ixtetro.libraryhome.coursev3.ui.SubjectDetailActivity;

import dagger.android.AndroidInjector;

public interface SubjectDetailActivitySubcomponent extends AndroidInjector<SubjectDetailActivity> {
  interface Builder extends AndroidInjector.Factory<SubjectDetailActivity> {}
}
