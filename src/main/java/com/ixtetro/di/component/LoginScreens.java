/*
 * Builds members injectors for the login, onboarding, profile and social screens and registers
 * each one in a class-keyed map of injector factories that the caller owns. putInjectors fills
 * that map, and each entry's lambda pulls its values from LoginGraph's providers, from the two
 * providers passed in, from static AppModule calls or from plain constructors. It then sets those
 * values on the screen through the generated injector helpers or by writing fields directly.
 * Registering creates nothing: providers are read only when an entry's injector runs on an
 * instance, and they are read again on every run.
 */
package com.ixtetro.di.component;


import com.ixtetro.BaseFragmentMembersInjector;
import com.ixtetro.base.injection.BaseFragment;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.errorhandling.ActivityErrorHandler;
import com.ixtetro.gamification.mybio.ui.MyBioActivity;
import com.ixtetro.gamification.mybio.ui.MyBioActivityMembersInjector;
import com.ixtetro.gamification.mybio.ui.MyBioFragment;
import com.ixtetro.gamification.mybio.ui.MyBioFragmentMembersInjector;
import com.ixtetro.gamification.otheruserprofile.ui.OtherUserProfileFragment;
import com.ixtetro.gamification.otheruserprofile.ui.OtherUserProfileFragmentMembersInjector;
import com.ixtetro.gamification.otheruserprofile.ui.OtherUserProfileInfoFragment;
import com.ixtetro.gamification.otheruserprofile.ui.OtherUserProfileMembersInjector;
import com.ixtetro.gamification.otheruserprofile.ui.OthersProfileActivity;
import com.ixtetro.gamification.otheruserprofile.ui.OthersProfileActivityMembersInjector;
import com.ixtetro.gamification.settings.profilesetting.ui.ProfileSettingActivity;
import com.ixtetro.gamification.settings.profilesetting.ui.ProfileSettingActivityMembersInjector;
import com.ixtetro.home.mapper.ActionScreenMapper;
import com.ixtetro.login.login.LoginActivity;
import com.ixtetro.login.login.LoginActivityInjector;
import com.ixtetro.login.login.LoginFragment;
import com.ixtetro.login.login.LoginFragment2;
import com.ixtetro.login.loginv3.ChangeLoginPinDialogFragment;
import com.ixtetro.login.loginv3.LanguageActivity;
import com.ixtetro.login.loginv3.LanguageActivityInjector;
import com.ixtetro.login.loginv3.StudentLoginActivity;
import com.ixtetro.login.loginv3.StudentLoginActivityInjector;
import com.ixtetro.login.walkthrough.WalkThroughActivity;
import com.ixtetro.profile.userprofile.UserProfileFragment;
import com.ixtetro.profile.userprofile.UserProfileFragmentInjector;
import com.ixtetro.login.walkthrough.WalkThroughActivityInjector;
import com.ixtetro.ui.onboarding.OnBoardingActivityV2;
import com.ixtetro.ui.onboarding.OnBoardingActivityV2Injector;
import com.ixtetro.ui.onboarding.OnBoardingStepsActivity;
import com.ixtetro.ui.onboarding.OnboardingActivity;
import com.ixtetro.ui.onboarding.OnboardingActivityInjector;
import com.ixtetro.ui.onboarding.OnBoardingStepsActivityInjector;
import com.ixtetro.ui.onboarding.OnboardingFragment;

import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * The login area's screens that name MainActivity (language, student login and its fragments,
 * change PIN, walkthrough, onboarding, settings): their members injection, over LoginGraph's
 * repositories and use cases. They come into the
 * build together with MainActivity, which names them in turn.
 */
final class LoginScreens {

  /**
   * Source of the network util, preferences, analytics and view-model factory providers. Its
   * fields are read at each injection rather than copied here, so each injection sees whatever
   * provider the graph holds at that moment.
   */
  private final LoginGraph graph;
  /**
   * Its get() is deferred until a screen is actually injected, so the dispatching injector need
   * not exist when the map is filled.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<DeeplinkAction> deeplinkActionProvider;

  /**
   * Only stores the three references and calls no provider, so constructing this object creates
   * nothing through them.
   */
  LoginScreens(LoginGraph graph, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DeeplinkAction> deeplinkActionProvider) {
    this.graph = graph;
    this.androidInjectorProvider = androidInjectorProvider;
    this.deeplinkActionProvider = deeplinkActionProvider;
  }

  /**
   * Map.put replaces any entry already under the same key. If another registrar adds one of these
   * classes to the same map afterwards, whichever put runs last decides how that screen is
   * injected.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    put(map, LanguageActivity.class,
        instance -> LanguageActivityInjector.setUtils(instance, graph.networkUtilProvider.get()));
    // The three get() calls happen in this order on each injection, so every StudentLoginActivity
    // instance receives whatever each provider returns at that moment.
    put(map, StudentLoginActivity.class, instance -> {
      StudentLoginActivityInjector.setAndroidInjector(instance, androidInjectorProvider.get());
      StudentLoginActivityInjector.setUserPreferences(instance, graph.appPreferencesProvider.get());
      StudentLoginActivityInjector.setViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    put(map, LoginActivity.class, instance -> {
      LoginActivityInjector.setAndroidInjector(instance, androidInjectorProvider.get());
      LoginActivityInjector.setViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    // Both login fragments share injectBaseFragment. The method reference compiles only while each
    // fragment class is a BaseFragment, so changing either one's superclass breaks these two
    // lines.
    put(map, LoginFragment.class, this::injectBaseFragment);
    put(map, LoginFragment2.class, this::injectBaseFragment);
    // The field is assigned directly from another package, so it has to stay public on
    // ChangeLoginPinDialogFragment; making it non-public or renaming it breaks compilation here.
    put(map, ChangeLoginPinDialogFragment.class,
        instance -> instance.viewModelFactory = graph.viewModelFactoryProvider.get());
    // Each injection builds a new mapper and three separate CompositeDisposable objects. Every
    // WalkThroughActivity instance therefore owns its own set, and clearing one of the three
    // groups of subscriptions leaves the other two untouched.
    put(map, WalkThroughActivity.class, instance -> {
      WalkThroughActivityInjector.setActionToScreenMapper(instance, new ActionScreenMapper());
      WalkThroughActivityInjector.setDeepLinkDisposable(instance, new CompositeDisposable());
      WalkThroughActivityInjector.setLoginButtonDisposable(instance, new CompositeDisposable());
      WalkThroughActivityInjector.setPreOnBoardDataDisposable(instance, new CompositeDisposable());
      WalkThroughActivityInjector.setScreenNavigator(instance, AppModule.provideScreenNavigator());
      WalkThroughActivityInjector.setViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    // MobileVerifyFragment and VerifyOtpFragment use different injector helpers; only
    // VerifyOtpFragment also receives the analytics publisher.
    put(map, com.ixtetro.ui.onboarding.MobileVerifyFragment.class, instance ->
        com.ixtetro.ui.onboarding.OnboardingInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get()));
    put(map, com.ixtetro.ui.onboarding.VerifyOtpFragment.class, instance -> {
      com.ixtetro.ui.onboarding.OnboardingFragmentInjector.injectAnalyticsPublisher(instance, graph.analyticsPublisherProvider.get());
      com.ixtetro.ui.onboarding.OnboardingFragmentInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    put(map, OnboardingActivity.class,
        instance -> OnboardingActivityInjector.injectAndroidInjector(instance, androidInjectorProvider.get()));
    // The screen navigator comes from a static AppModule call, not from a provider. Whether two
    // screens share one navigator depends entirely on that method.
    put(map, OnBoardingStepsActivity.class, instance -> {
      OnBoardingStepsActivityInjector.injectAppPreferences(instance, graph.appPreferencesProvider.get());
      OnBoardingStepsActivityInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      OnBoardingStepsActivityInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    put(map, OnBoardingActivityV2.class, instance -> {
      OnBoardingActivityV2Injector.injectAndroidInjector(instance, androidInjectorProvider.get());
      OnBoardingActivityV2Injector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      OnBoardingActivityV2Injector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    // The onboarding fragment injects no fields: it shares its activity's view model.
    put(map, OnboardingFragment.class, instance -> { });
    // The deeplink action here comes from the constructor's provider, not from graph; the other
    // three values come from graph.
    put(map, UserProfileFragment.class, instance -> {
      UserProfileFragmentInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      UserProfileFragmentInjector.injectPreferences(instance, graph.appPreferencesProvider.get());
      UserProfileFragmentInjector.injectAnalytics(instance, graph.analyticsPublisherProvider.get());
      UserProfileFragmentInjector.injectDeeplinkNavigator(instance, deeplinkActionProvider.get());
    });
    // The view-model factory and the dispatching injector are read from providers, while the
    // navigator comes from AppModule. All three are fetched on each injection.
    put(map, com.ixtetro.profile.uservideohistroy.ui.UserWatchedVideoActivity.class, instance -> {
      com.ixtetro.profile.uservideohistroy.ui.UserWatchedVideoActivityInjector.injectViewModelFactory(instance,
          graph.viewModelFactoryProvider.get());
      com.ixtetro.profile.uservideohistroy.ui.UserWatchedVideoActivityInjector.injectAndroidInjector(instance,
          androidInjectorProvider.get());
      com.ixtetro.profile.uservideohistroy.ui.UserWatchedVideoActivityInjector.injectScreenNavigator(instance,
          AppModule.provideScreenNavigator());
    });
    put(map, MyBioActivity.class,
        instance -> MyBioActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get()));
    put(map, MyBioFragment.class, instance -> {
      MyBioFragmentMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      MyBioFragmentMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    // The error handler is constructed around the very activity being injected. Each
    // OthersProfileActivity therefore gets its own handler bound to itself, and the handler cannot
    // be shared across instances.
    put(map, OthersProfileActivity.class, instance -> {
      OthersProfileActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      OthersProfileActivityMembersInjector.injectAppSettings(instance, new ActivityErrorHandler(instance));
      OthersProfileActivityMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      OthersProfileActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    put(map, OtherUserProfileFragment.class,
        instance -> OtherUserProfileMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get()));
    put(map, OtherUserProfileInfoFragment.class, instance -> {
      OtherUserProfileFragmentMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      OtherUserProfileFragmentMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    put(map, ProfileSettingActivity.class, instance -> {
      ProfileSettingActivityMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
      ProfileSettingActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    // Screens named only by their injectors: they hold the fields the injectors set.
    put(map, com.ixtetro.login.loginv3.JoinActivity.class, instance -> {
      // A new ActionScreenMapper is built for each JoinActivity, just as WalkThroughActivity gets
      // a fresh mapper above.
      com.ixtetro.login.loginv3.JoinActivityInjector.setHomeRouter(instance, new ActionScreenMapper());
      com.ixtetro.login.loginv3.JoinActivityInjector.setScreenNavigator(instance, AppModule.provideScreenNavigator());
    });
    put(map, com.ixtetro.login.loginv3.LoginV3Activity.class, instance -> {
      com.ixtetro.login.loginv3.LoginV3Injector.setUserPreferences(instance, graph.appPreferencesProvider.get());
      com.ixtetro.login.loginv3.LoginV3Injector.setViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    put(map, com.ixtetro.login.loginv3.LoginV3Dialog.class, instance ->
        com.ixtetro.login.loginv3.LoginV3PreferenceInjector.setPreferenceManager(instance,
            graph.analyticsPublisherProvider.get()));
    // A no-op injector means an injection request for this fragment finds an entry and succeeds
    // without setting anything.
    put(map, com.ixtetro.login.loginv3.LoginV3Fragment.class, instance -> { });
    put(map, com.ixtetro.profile.social.CommunityGuidelinesActivity.class, instance ->
        com.ixtetro.profile.social.CommunityGuidelinesActivityInjector.injectAnalytics(instance,
            graph.analyticsPublisherProvider.get()));
    put(map, com.ixtetro.profile.social.ReportUserActivity.class, instance -> {
      com.ixtetro.profile.social.ReportUserActivityInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      com.ixtetro.profile.social.ReportUserActivityInjector.injectAnalytics(instance, graph.analyticsPublisherProvider.get());
    });
  }

  /**
   * The first call takes a dagger-android support DaggerFragment, so it compiles only because
   * BaseFragment is a subtype of it. The remaining three calls then set BaseFragment's own fields,
   * each from a provider read at that moment.
   */
  private void injectBaseFragment(BaseFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentMembersInjector.injectPreferences(instance, graph.analyticsPublisherProvider.get());
    BaseFragmentMembersInjector.injectDeepLinkNavigator(instance, deeplinkActionProvider.get());
    BaseFragmentMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
  }

  /**
   * Adapts a plain AndroidInjector to the map's value type. The factory ignores the instance it is
   * given and always returns the same injector, and the Provider always returns the same factory.
   * For example, create(f1) and create(f2) on LoginFragment's factory both return one injector,
   * and inject(f1) then inject(f2) runs injectBaseFragment once for each fragment. Anything a
   * lambda captures is therefore shared by every instance of that class.
   */
  private static <T> void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector<T> injector) {
    AndroidInjector.Factory<T> factory = instance -> injector;
    map.put(type, () -> factory);
  }
}
