/*
 * Member injector for StudyGroupListActivity; the nested Builder is the AndroidInjector.Factory
 * that creates it.
 */
package com.ixtetro.di.module;

import com.ixtetro.studygroup.ui.activity.StudyGroupListActivity;

import dagger.android.AndroidInjector;

public interface StudyGroupListActivitySubcomponent extends AndroidInjector<StudyGroupListActivity> {

  interface Builder extends AndroidInjector.Factory<StudyGroupListActivity> {}
}
