package com.ixtetro.login.walkthrough;

import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.home.mapper.ActionScreenMapper;
import com.ixtetro.screennavigator.ScreenNavigator;

import io.reactivex.disposables.CompositeDisposable;

public final class WalkThroughActivityInjector {
  /**
   * The setter is named setHomeRouter but fills actionToScreenMapper.
   */
  public static void setHomeRouter(WalkThroughActivity instance,
      ActionScreenMapper actionToScreenMapper) {
    instance.actionToScreenMapper = actionToScreenMapper;
  }

  /**
   * Three setters all take a b_2. The method names do not match the fields they fill, so the
   * target field, not the method name, decides which disposable is set.
   */
  public static void setSchedulerProvider(WalkThroughActivity instance,
      CompositeDisposable deepLinkDisposable) {
    instance.deepLinkDisposable = deepLinkDisposable;
  }

  public static void setCompositeDisposable(WalkThroughActivity instance,
      CompositeDisposable loginButtonDisposable) {
    instance.loginButtonDisposable = loginButtonDisposable;
  }

  /**
   * Fills preOnBoardDataDisposable despite the setAppSchedulers name.
   */
  public static void setAppSchedulers(WalkThroughActivity instance,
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
