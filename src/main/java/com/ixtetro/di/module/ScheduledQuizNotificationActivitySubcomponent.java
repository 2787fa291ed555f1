/*
 * Declares the Dagger AndroidInjector for ScheduledQuizNotificationActivity, whose nested Factory
 * creates an injector for each given activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.scheduledquiz.ui.ScheduledQuizNotificationActivity;
import dagger.android.AndroidInjector;

public interface ScheduledQuizNotificationActivitySubcomponent extends AndroidInjector<ScheduledQuizNotificationActivity> {

  interface Factory extends AndroidInjector.Factory<ScheduledQuizNotificationActivity> {

  }
}
