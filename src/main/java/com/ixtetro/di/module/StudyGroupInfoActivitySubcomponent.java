/*
 * Member injector for StudyGroupInfoActivity; the nested Builder is the AndroidInjector.Factory
 * that creates it.
 */
package com.ixtetro.di.module;

import com.ixtetro.studygroup.ui.activity.StudyGroupInfoActivity;

import dagger.android.AndroidInjector;

public interface StudyGroupInfoActivitySubcomponent extends AndroidInjector<StudyGroupInfoActivity> {

  interface Builder extends AndroidInjector.Factory<StudyGroupInfoActivity> {}

}
