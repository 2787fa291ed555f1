/*
 * Declares the Dagger AndroidInjector for CreateStudyGroupActivity, whose nested Factory creates
 * an injector for each given activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.studygroup.ui.activity.CreateStudyGroupActivity;
import dagger.android.AndroidInjector;

public interface CreateStudyGroupActivitySubcomponent extends AndroidInjector<CreateStudyGroupActivity> {

  interface Factory extends AndroidInjector.Factory<CreateStudyGroupActivity> {

  }
}
