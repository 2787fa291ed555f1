/*
 * Declares the Dagger AndroidInjector for DailyAttendanceActivity, whose nested Factory creates an
 * injector for each given activity instance.
 */
package com.ixtetro.di.module;

import com.ixtetro.gamification.dailyattendance.ui.DailyAttendanceActivity;
import dagger.android.AndroidInjector;

public interface DailyAttendanceActivitySubcomponent extends AndroidInjector<DailyAttendanceActivity> {

  interface Factory extends AndroidInjector.Factory<DailyAttendanceActivity> {

  }
}
