/*
 * Dagger Android injector for StudyGroupActivity; the nested Factory creates an injector bound to
 * the activity instance it receives.
 */
package com.ixtetro.di.module;

import com.ixtetro.studygroup.ui.activity.StudyGroupActivity;

import dagger.android.AndroidInjector;

public interface StudyGroupActivityInjector extends AndroidInjector<StudyGroupActivity> {
    interface Factory extends AndroidInjector.Factory<StudyGroupActivity> {}
}
