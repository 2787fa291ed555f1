package com.ixtetro.widgetmanager.widgets;

import com.google.gson.Gson;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.deeplink.DeeplinkAction;

/**
 * Members injection of the server-driven widgets (each calls appComponent.inject(this) when it
 * builds its holder): hands each widget's injector the app-wide objects its fields take.
 */
public final class WidgetInjection {

  private WidgetInjection() {
  }

  public static void inject(BaseWidget<?, ?> widget, AnalyticsPublisher analyticsPublisher,
      DeeplinkAction deeplinkAction, AppPreferences appPreferences, Gson gson) {
    widget.analyticsPublisher = analyticsPublisher;
  }
}
