/*
 * Stores the given ViewModelProvider.Factory in a DailyAttendanceActivity's viewModelFactory field
 * with no check, so a null argument is kept as is.
 */
package com.ixtetro.gamification.dailyattendance.ui;

import androidx.lifecycle.ViewModelProvider;

public final class DailyAttendanceActivityInjector {

    public static void injectViewModelFactory(DailyAttendanceActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
