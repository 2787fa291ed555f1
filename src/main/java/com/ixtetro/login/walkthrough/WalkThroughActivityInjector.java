/*
 * Assigns six dependencies straight into a WalkThroughActivity's fields: an ActionScreenMapper,
 * three CompositeDisposable values, a ScreenNavigator and a ViewModelProvider.Factory. No setter
 * reads another field, so the call order does not matter.
 */
package com.ixtetro.login.walkthrough;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.home.mapper.ActionScreenMapper;
import com.ixtetro.screennavigator.ScreenNavigator;

import io.reactivex.disposables.CompositeDisposable;

public final class WalkThroughActivityInjector {
  public static void setActionToScreenMapper(WalkThroughActivity instance,
      ActionScreenMapper actionToScreenMapper) {
    instance.actionToScreenMapper = actionToScreenMapper;
  }

  /**
   * Three setters all take a CompositeDisposable.
   */
  public static void setDeepLinkDisposable(WalkThroughActivity instance,
      CompositeDisposable deepLinkDisposable) {
    // The three disposable setters share a parameter type. If the same CompositeDisposable is
    // passed to more than one of them, those fields point to one object, and clearing it through
    // one field clears it for all.
    instance.deepLinkDisposable = deepLinkDisposable;
  }

  public static void setLoginButtonDisposable(WalkThroughActivity instance,
      CompositeDisposable loginButtonDisposable) {
    instance.loginButtonDisposable = loginButtonDisposable;
  }

  public static void setPreOnBoardDataDisposable(WalkThroughActivity instance,
      CompositeDisposable preOnBoardDataDisposable) {
    instance.preOnBoardDataDisposable = preOnBoardDataDisposable;
  }

  public static void setScreenNavigator(WalkThroughActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void setViewModelFactory(WalkThroughActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
