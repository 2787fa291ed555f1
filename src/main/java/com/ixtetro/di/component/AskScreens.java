/*
 * Registers, for each ask-flow screen not handled elsewhere, a lambda that fills that screen's
 * members when it is injected. Each lambda reads the providers and application inherited from
 * AreaGraph only when it runs. Objects behind those providers come from the shared graph, while
 * NetworkUtil, CompositeDisposable and MainViewEventManager are built fresh for each injected
 * instance. Classes given an empty lambda are still passed to put, with nothing to set.
 */
package com.ixtetro.di.component;

import com.ixtetro.ImageIntentHandlerActivity;
import com.ixtetro.ImageIntentHandlerActivityMembersInjector;
import com.ixtetro.MainViewEventManager;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.matchquestion.ui.MatchQuestionDetailFragment;
import com.ixtetro.matchquestion.ui.MatchQuestionFragment;
import com.ixtetro.matchquestion.ui.MatchQuestionResultScreen;
import com.ixtetro.matchquestion.ui.MatchQuestionScreen;
import com.ixtetro.matchquestion.ui.MatchResultsWebFragment;
import com.ixtetro.matchquestion.ui.MatchResultsWebFragmentInjector;
import com.ixtetro.matchquestion.ui.NoInternetRetryActivity;
import com.ixtetro.matchquestion.ui.NoInternetRetryActivityInjector;
import com.ixtetro.matchquestion.ui.OcrEditActivity;
import com.ixtetro.matchquestion.ui.OcrEditActivityInjector;
import com.ixtetro.matchquestion.ui.ScreenInjector;
import com.ixtetro.matchquestion.ui.SubjectInjector;
import com.ixtetro.matchquestion.ui.TabFragment;
import com.ixtetro.matchquestion.ui.TabInjector;
import com.ixtetro.newglobalsearch.ui.TypeYourDoubtActivity;
import com.ixtetro.ui.cameraGuide.CameraGuideActivity;
import com.ixtetro.ui.cameraGuide.CameraGuideActivity_MembersInjector;
import com.ixtetro.ui.questionAskedHistory.QuestionAskedHistoryActivity;
import com.ixtetro.ui.questionAskedHistory.QuestionAskedHistoryInjector;
import com.ixtetro.utils.NetworkUtil;
import dagger.android.AndroidInjector;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;
import javax.inject.Provider;

/**
 * The ask part's other screens beside AskGraph: the question history, the match page's
 * web results, and the screens that only their injectors name.
 */
final class AskScreens extends AreaGraph {

  /**
   * Takes the graph whose providers and application the lambdas below read; passing it to super is
   * what makes analyticsPublisherProvider, viewModelFactoryProvider and the rest usable here.
   */
  AskScreens(AreaGraph shared) {
    super(shared);
  }

  /**
   * Adds one entry per screen class to the caller's map. No provider is read while the map is
   * built, only inside the lambdas, so filling the map creates no dependency.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    put(map, QuestionAskedHistoryActivity.class, instance ->
        QuestionAskedHistoryInjector.injectRepository(instance, analyticsPublisherProvider.get()));
    // A new MainViewEventManager is built for each fragment instance from the analytics publisher,
    // the application and the preferences, so fragments do not share one.
    put(map, MatchResultsWebFragment.class, instance -> MatchResultsWebFragmentInjector.injectField(instance,
        new MainViewEventManager(analyticsPublisherProvider.get(), application, appPreferencesProvider.get())));
    // Three separate calls set the network helper, navigator and preferences; the navigator comes
    // from AppModule's static method rather than from a provider.
    put(map, MatchQuestionScreen.class, instance -> {
      ScreenInjector.injectUtils(instance, new NetworkUtil(application));
      ScreenInjector.injectNavigator(instance, AppModule.provideScreenNavigator());
      ScreenInjector.injectDataProvider(instance, appPreferencesProvider.get());
    });
    put(map, MatchQuestionResultScreen.class, instance -> SubjectInjector.injectUtils(instance, new NetworkUtil(application)));
    put(map, MatchQuestionFragment.class, instance -> { });
    put(map, MatchQuestionDetailFragment.class, instance -> { });
    put(map, TabFragment.class, instance -> TabInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    // Each edit screen gets its own new CompositeDisposable, so disposing one instance's container
    // leaves other instances' subscriptions untouched.
    put(map, OcrEditActivity.class, instance -> {
      OcrEditActivityInjector.injectCompositeDisposable(instance, new CompositeDisposable());
      OcrEditActivityInjector.injectUtils(instance, new NetworkUtil(application));
      OcrEditActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, NoInternetRetryActivity.class, instance ->
        NoInternetRetryActivityInjector.injectPreferences(instance, analyticsPublisherProvider.get()));
    // Besides the view model factory and navigator, this screen also receives the dispatching
    // injector from androidInjectorProvider.
    put(map, CameraGuideActivity.class, instance -> {
      CameraGuideActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CameraGuideActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      CameraGuideActivity_MembersInjector.injectNavigator(instance, AppModule.provideScreenNavigator());
    });
    put(map, TypeYourDoubtActivity.class, instance -> { });
    put(map, ImageIntentHandlerActivity.class, instance -> {
      ImageIntentHandlerActivityMembersInjector.injectPreferences(instance, analyticsPublisherProvider.get());
      ImageIntentHandlerActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
  }
}
