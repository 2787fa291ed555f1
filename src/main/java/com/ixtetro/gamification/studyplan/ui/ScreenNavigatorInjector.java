/*
 * Assigns a ScreenNavigator straight into a StudyPlanScreen's field, overwriting any value already
 * set.
 */
package com.ixtetro.gamification.studyplan.ui;

import com.ixtetro.screennavigator.ScreenNavigator;

public final class ScreenNavigatorInjector {
  public static void injectScreenNavigator(StudyPlanScreen instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
