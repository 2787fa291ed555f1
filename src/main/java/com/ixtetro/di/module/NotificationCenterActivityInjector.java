/*
 * Dagger Android injector for NotificationCenterActivity; the nested Factory creates this injector
 * from the activity instance that needs its members injected.
 */
package com.ixtetro.di.module;

import com.ixtetro.notification.NotificationCenterActivity;

import dagger.android.AndroidInjector;

public interface NotificationCenterActivityInjector extends AndroidInjector<NotificationCenterActivity> {
    interface Factory extends AndroidInjector.Factory<NotificationCenterActivity> {}
}
