/*
 * Builds the dependencies for the test, quiz, formula sheet, plan, wallet and payment screens and
 * adds them to two maps passed in. The constructor wires lazy providers: one Retrofit client, API
 * proxies and repositories over it, app preferences, and analytics taken from the application. The
 * deep link, injector and view model factory providers come from outside. putViewModels then maps
 * view model classes to providers that build them from these, and putInjectors maps each screen
 * class to an injector that sets its fields, through the private put helper. Both methods read
 * providers the constructor assigns, so they must run after it.
 */
package com.ixtetro.di.component;

import com.ixtetro.data.api.AppApi;
import com.ixtetro.domain.payment.interactor.PaymentLinkUseCase;
import com.ixtetro.data.repository.WalletRepository;
import com.ixtetro.wallet.WalletActivity;
import com.ixtetro.wallet.WalletActivityInjector;
import com.ixtetro.wallet.WalletFragment;
import com.ixtetro.wallet.WalletInjector;
import com.ixtetro.wallet.payment.PaymentViewModelFactory;
import com.ixtetro.wallet.payment.WalletViewModel;
import android.app.Application;

import com.ixtetro.di.PaymentPresenterFactory;
import com.ixtetro.doubtplan.DoubtPackageActivity;
import com.ixtetro.doubtplan.DoubtPackageActivityInjector;
import com.ixtetro.doubtplan.DoubtPlanData;
import com.ixtetro.doubtplan.DoubtPlanViewModelFactory;
import com.ixtetro.domain.payment.interactor.PaymentOrderUseCase;
import com.ixtetro.domain.payment.interactor.PaymentRefreshUseCase;
import com.ixtetro.domain.payment.interactor.PaymentStatusUseCase;
import com.ixtetro.di.WebPageItem;
import com.ixtetro.domain.payment.interactor.PaymentSubscriptionUseCase;
import com.ixtetro.domain.payment.interactor.PaymentVerificationUseCase;
import com.ixtetro.paymentv2.ui.CouponActivity;
import com.ixtetro.paymentv2.ui.CouponActivityMembers;
import com.ixtetro.paymentv2.ui.PaymentActivity;
import com.ixtetro.paymentv2.ui.PaymentActivityMembers;
import com.ixtetro.vipplan.ui.PlanFragmentInjector;
import com.ixtetro.vipplan.ui.VipPlanActivity;
import com.ixtetro.vipplan.ui.VipPlanActivityInjector;
import com.ixtetro.vipplan.ui.VipPlanFragment;
import com.ixtetro.vipplan.viewmodel.VipPlanViewModel;

import com.ixtetro.data.bounty.BountyService;
import com.ixtetro.data.bounty.repository.BountyRepositoryImpl;
import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.di.module.PreferenceHelperFactory;
import com.ixtetro.di.module.SharedPreferencesProvider;
import com.ixtetro.domain.bounty.interactor.GetBountyMessageUseCase;
import com.ixtetro.domain.bounty.interactor.GetSolutionStatusUseCase;
import com.ixtetro.domain.bounty.repository.BountyApi;
import com.ixtetro.domain.payment.interactor.PaymentCouponUseCase;
import com.ixtetro.payment.handler.PaymentHandler;
import com.ixtetro.transactionhistory.viewmodel.TransactionHistoryViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixtetro.IxteTro;
import com.ixtetro.AppUtils;
import com.ixtetro.analytics.AnalyticsPublisher;
import com.ixtetro.data.api.RalrelorApi;
import com.ixtetro.data.repository.MockTestRepository;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.data.repository.QrPaymentRepository;
import com.ixtetro.data.payment.api.PaymentApi;
import com.ixtetro.data.pcmunlockpopup.api.PcmUnlockApi;
import com.ixtetro.data.pcmunlockpopup.mapper.PcmUnlockDataMapper;
import com.ixtetro.data.pcmunlockpopup.repository.PcmUnlockRepositoryImpl;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.domain.feedback.FeedbackActionFactory;
import com.ixtetro.errorhandling.ActivityErrorHandler;
import com.ixtetro.domain.payment.interactor.GetMyPlanUseCase;
import com.ixtetro.domain.pcmunlock.repository.PcmUnlockRepository;
import com.ixtetro.injection.presenter.PresenterFactory;
import com.ixtetro.payment.di.PaymentServiceFactory;
import com.ixtetro.pcmunlockpopup.ui.PCMUnlockPopActivity;
import com.ixtetro.pcmunlockpopup.ui.PCMUnlockPopActivityMembers;
import com.ixtetro.pcmunlockpopup.ui.viewmodel.PCMUnlockPopViewModel;
import com.ixtetro.pcmunlockpopup.ui.viewmodel.PCMUnlockPopViewModelFactory;
import com.ixtetro.qrpayment.QrPaymentActivity;
import com.ixtetro.qrpayment.QrPaymentActivityInjector;
import com.ixtetro.qrpayment.viewmodel.QrPaymentPresenterFactory;
import com.ixtetro.qrpayment.viewmodel.QrPaymentViewModel;
import com.ixtetro.screennavigator.ScreenNavigatorImpl;
import com.ixtetro.transactionhistory.TransactionHistoryActivityV2;
import com.ixtetro.transactionhistory.TransactionHistoryFragment;
import com.ixtetro.transactionhistory.ui.TransactionHistoryActivity;
import com.ixtetro.ui.formulaSheet.FormulaSheetChapterActivity;
import com.ixtetro.ui.formulaSheet.FormulaSheetChapterActivity_MembersInjector;
import com.ixtetro.ui.formulaSheet.FormulaSheetChapterViewModel;
import com.ixtetro.ui.mockTest.MockTestActivity;
import com.ixtetro.ui.mockTest.MockTestActivityInjector;
import com.ixtetro.ui.mockTest.MockTestListActivity;
import com.ixtetro.ui.quiz.QuizAlertAnalytics;
import com.ixtetro.ui.quiz.QuizNotificationActivity;
import com.ixtetro.ui.quiz.QuizNotificationInjector;
import com.ixtetro.ui.mockTest.MockTestListActivityInjector;
import com.ixtetro.ui.mockTest.MockTestPresenter;
import com.ixtetro.ui.mockTest.MockTestPresenterFactory;
import com.ixtetro.ui.mockTest.MockTestSectionActivity;
import com.ixtetro.ui.mockTest.MockTestSectionActivityInjector;
import com.ixtetro.ui.mockTest.MockTestUseCaseFactory;
import com.ixtetro.ui.mockTest.MockTestViewModel;
import com.ixtetro.ui.formulaSheet.FormulaSheetGlobalSearchActivity;
import com.ixtetro.ui.formulaSheet.FormulaSheetGlobalSearchActivity_MembersInjector;
import com.ixtetro.ui.formulaSheet.FormulaSheetFormulasActivity;
import com.ixtetro.ui.formulaSheet.FormulaSheetFormulasActivity_MembersInjector;
import com.ixtetro.ui.formulaSheet.FormulaSheetTopicActivity;
import com.ixtetro.ui.formulaSheet.CheatSheetActivity;
import com.ixtetro.ui.formulaSheet.CheatSheetActivity_MembersInjector;
import com.ixtetro.ui.formulaSheet.CheatSheetFormulaListActivity;
import com.ixtetro.ui.formulaSheet.CheatSheetFormulaListActivity_MembersInjector;
import com.ixtetro.data.remote.repository.FormulaSheetRepository;
import com.ixtetro.ui.formulaSheet.FormulaSheetTopicActivity_MembersInjector;
import com.ixtetro.ui.formulaSheet.GlobalSearchFormulasActivity;
import com.ixtetro.ui.formulaSheet.GlobalSearchFormulasActivity_MembersInjector;
import com.ixtetro.ui.test.TestInteractor;
import com.ixtetro.ui.test.TestInteractorFactory;
import com.ixtetro.ui.test.TestQuestionActivity;
import com.ixtetro.ui.test.TestQuestionInjector;
import com.ixtetro.ui.test.TestScreen;
import com.ixtetro.ui.test.TestViewModelInjector;
import com.ixtetro.ui.test.quiz.QuizAnalytics;
import com.ixtetro.data.attempt.AttemptedTestRepositoryImpl;
import com.ixtetro.domain.common.interactor.AddQuizIdToAttemptedList;
import com.ixtetro.domain.common.repository.AttemptedTestRepository;
import com.ixtetro.ui.mockTest.MockTestSyllabusActivity;
import com.ixtetro.ui.mockTest.MockTestSyllabusActivityInjector;
import com.ixtetro.ui.mockTest.MockTestViewModelFactory;
import com.ixtetro.ui.mockTest.liveclasses.LiveClassesServiceFactory;
import com.ixtetro.presentation.mocktest.viewmodel.MockTestSyllabusViewModel;
import com.ixtetro.domain.liveclasseslibrary.interactor.GetMockDataUseCase;
import com.ixtetro.data.liveClasses.repository.MockTestRepositoryImpl;
import com.ixtetro.ui.mockTest.analytics.SyllabusViewModelFactory;
import com.ixtetro.vipplan.ui.PaymentCheckoutFragment;
import com.ixtetro.vipplan.ui.PlanDetailsInjector;
import com.ixtetro.vipplan.viewmodel.MyPlanViewModel;
import com.ixtetro.vipplan.ui.MyPlanActivity;
import com.ixtetro.vipplan.ui.MyPlanActivityInjector;
import com.ixtetro.ReferralActivity;
import com.ixtetro.payment.ApbCashPaymentActivity;
import com.ixtetro.payment.ApbCashPaymentActivityMembers;
import com.ixtetro.payment.ApbLocationActivity;
import com.ixtetro.payment.ApbLocationActivityMembers;
import com.ixtetro.payment.ApbLocationViewModel;
import com.ixtetro.payment.PaymentModelFactory;
import com.ixtetro.ReferralActivityMembersInjector;
import com.ixtetro.liveclass.ReferralViewModel;

import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * The part of the graph for tests, quizzes, plans and payments: the API, the
 * repositories and view models that their screens take, built from the existing factories, and
 * each screen's members injection.
 */
final class TestsAndPaymentsGraph {

  /**
   * Supplied from outside and set on the screens that take a deep link handler; this class never
   * builds one.
   */
  private final Provider<DeeplinkAction> deeplinkActionProvider;

  /**
   * Supplied from outside and passed on to screens that hold an injector field of their own.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Not memoized: each get asks the application again; see the constructor.
   */
  private final Provider<AnalyticsPublisher> analyticsPublisherProvider;

  /**
   * Supplied from outside and set on nearly every screen; this class does not build it.
   */
  private final Provider<? extends ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Both repositories are memoized and wrap the one RalrelorApi proxy made in the constructor.
   */
  private final Provider<MockTestRepository> mockTestRepositoryProvider;

  private final Provider<QrPaymentRepository> qrPaymentRepositoryProvider;

  /**
   * Memoized, so every payment use case and plan view model built below shares one PaymentApi.
   */
  private final Provider<PaymentApi> paymentApiProvider;

  /**
   * Memoized; built on first get with its own mapper and a PcmUnlockApi proxy from the shared
   * client.
   */
  private final Provider<PcmUnlockRepository> pcmUnlockRepositoryProvider;

  /**
   * Memoized, so the payment handlers, the bounty repository and the screens given preferences
   * share one instance.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Not memoized: each get builds a new PaymentHandler, so each view model built with it holds its
   * own.
   */
  private final Provider<PaymentHandler> paymentHandlerProvider;

  /**
   * Memoized BountyRepositoryImpl seen as BountyApi; both bounty use cases in each
   * TransactionHistoryViewModel share it.
   */
  private final Provider<BountyApi> bountyApiProvider;

  /**
   * Assigns providers only, and the lambdas inside fetch their inputs only when first used. Where
   * a provider is handed over by value instead of read inside a lambda, the order of these
   * assignments matters.
   */
  TestsAndPaymentsGraph(Application application, Provider<DeeplinkAction> deeplinkActionProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<? extends ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.deeplinkActionProvider = deeplinkActionProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    // The application must be an IxteTro, or this cast throws a ClassCastException on the first
    // get, not during construction.
    analyticsPublisherProvider = () -> ((IxteTro) application).getAnalyticsPublisher();
    // The app's API client: AuthInterceptor sends the signed-in student's token with each request.
    retrofitProvider = DoubleCheck.provider(() -> AppModule.provideRetrofit(
        AppModule.provideOkHttpClient(application, AppModule.provideRetrofitFactory(), AppModule.provideGson()),
        AppModule.provideGson(), AppModule.provideRetrofitFactory()));
    // A local, kept alive only through the repository lambdas that capture it; memoized so the
    // mock test and QR payment repositories share one proxy.
    Provider<RalrelorApi> ralrelorApiProvider =
        DoubleCheck.provider(() -> retrofitProvider.get().create(RalrelorApi.class));
    mockTestRepositoryProvider = DoubleCheck.provider(() -> new MockTestRepository(ralrelorApiProvider.get()));
    qrPaymentRepositoryProvider = DoubleCheck.provider(() -> new QrPaymentRepository(ralrelorApiProvider.get()));
    // PaymentServiceFactory.create receives retrofitProvider as it stands now, not through a
    // lambda, so this line must stay after the Retrofit assignment; placed above it, the factory
    // would be given null.
    paymentApiProvider = DoubleCheck.provider(PaymentServiceFactory.create(retrofitProvider));
    pcmUnlockRepositoryProvider = DoubleCheck.provider(() -> new PcmUnlockRepositoryImpl(
        new PcmUnlockDataMapper(), retrofitProvider.get().create(PcmUnlockApi.class)));
    // Memoized: preferences are built through PreferenceHelperFactory over the application once,
    // on first get.
    appPreferencesProvider = DoubleCheck.provider(
        PreferenceHelperFactory.create(SharedPreferencesProvider.create(() -> application)));
    // Reads analytics and the memoized preferences at each get, so separate handlers still share
    // one preferences object.
    paymentHandlerProvider = () -> new PaymentHandler(analyticsPublisherProvider.get(), application,
        appPreferencesProvider.get());
    bountyApiProvider = DoubleCheck.provider(() -> new BountyRepositoryImpl(
        retrofitProvider.get().create(BountyService.class), appPreferencesProvider.get()));
  }

  /**
   * Not final and declared after the constructor, but assigned inside it; every lambda reads this
   * field when it runs. It must not be reassigned afterwards, because PaymentServiceFactory kept
   * the first value.
   */
  private Provider<Retrofit> retrofitProvider;

  /** The quizzes attempted in this process. */
  private final Provider<AttemptedTestRepository> attemptedTestRepositoryProvider =
      DoubleCheck.provider(AttemptedTestRepositoryImpl::new);

  /**
   * Each key is the class a view model is requested by, and each value builds one. Entries built
   * from a factory call create once, when this method runs, and store that factory's get. Lambda
   * entries build a new view model and new use cases on every get. Subscriptions get a fresh
   * CompositeDisposable per lambda build, or a CompositeDisposable::new supplier where a factory
   * takes them.
   */
  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // The factory receives the memoized repository provider, so any repository it fetches is the
    // single shared MockTestRepository.
    map.put(MockTestViewModel.class, MockTestUseCaseFactory.create(mockTestRepositoryProvider)::get);
    // The syllabus factory is created here once and passed to the presenter factory as one of its
    // providers, beside analytics and the shared repository.
    map.put(MockTestPresenter.class, MockTestPresenterFactory.create(analyticsPublisherProvider,
        SyllabusViewModelFactory.create(analyticsPublisherProvider), mockTestRepositoryProvider)::get);
    // Each get builds a new GetMockDataUseCase over a new MockTestRepositoryImpl with a fresh live
    // classes service from the shared Retrofit. Two different MockTestDetailsMapper classes are in
    // play, hence the full package names: the data one goes into the repository, and the
    // libraryhome one is the factory's last supplier.
    map.put(MockTestSyllabusViewModel.class, MockTestViewModelFactory.create(CompositeDisposable::new,
        () -> new GetMockDataUseCase(new MockTestRepositoryImpl(
            LiveClassesServiceFactory.createService(retrofitProvider.get()),
            new com.ixtetro.data.mocktestLibrary.mapper.MockTestDetailsMapper())),
        com.ixtetro.libraryhome.liveclasses.mapper.MockTestDetailsMapper::new)::get);
    // Each TestInteractor build gets a new AddQuizIdToAttemptedList, QuizAnalytics and disposable
    // supplier, but every AddQuizIdToAttemptedList wraps the same memoized attempted test
    // repository.
    map.put(TestInteractor.class, TestInteractorFactory.create(CompositeDisposable::new,
        () -> new AddQuizIdToAttemptedList(attemptedTestRepositoryProvider.get()),
        () -> new QuizAnalytics(analyticsPublisherProvider.get()))::get);
    // Lambda entry: every get builds a new view model with a new GetMyPlanUseCase over the shared
    // payment API.
    map.put(MyPlanViewModel.class,
        () -> new MyPlanViewModel(new CompositeDisposable(), new GetMyPlanUseCase(paymentApiProvider.get())));
    // Both factory arguments are created once here from the PCM unlock repository and analytics
    // providers, and passed on as providers.
    map.put(PCMUnlockPopViewModel.class, PCMUnlockPopViewModelFactory.create(CompositeDisposable::new,
        FeedbackActionFactory.create(pcmUnlockRepositoryProvider),
        PresenterFactory.create(analyticsPublisherProvider))::get);
    // Each build creates a new WalletRepository over a new AppApi proxy, while the
    // PaymentLinkUseCase reads the memoized payment API.
    map.put(WalletViewModel.class, PaymentViewModelFactory.create(CompositeDisposable::new,
        () -> new WalletRepository(retrofitProvider.get().create(AppApi.class)),
        () -> new PaymentLinkUseCase(paymentApiProvider.get()))::get);
    // Built fresh on every get: a new coupon use case, a new PaymentHandler from the unmemoized
    // provider, and two bounty use cases over the one memoized BountyApi.
    map.put(TransactionHistoryViewModel.class, () -> new TransactionHistoryViewModel(new CompositeDisposable(),
        new PaymentCouponUseCase(paymentApiProvider.get()), paymentHandlerProvider.get(),
        new GetBountyMessageUseCase(bountyApiProvider.get()), new GetSolutionStatusUseCase(bountyApiProvider.get())));
    // The memoized RalrelorApi provider is a constructor local, so this entry creates its own
    // proxy from the shared Retrofit on each build.
    map.put(FormulaSheetChapterViewModel.class,
        () -> new FormulaSheetChapterViewModel(retrofitProvider.get().create(RalrelorApi.class)));
    // The three use case suppliers each build over the shared payment API. The handler provider
    // itself is passed, so the factory gets a new PaymentHandler whenever it calls get.
    map.put(DoubtPlanData.class, DoubtPlanViewModelFactory.create(CompositeDisposable::new,
        () -> new PaymentOrderUseCase(paymentApiProvider.get()), () -> new PaymentRefreshUseCase(paymentApiProvider.get()),
        paymentHandlerProvider, () -> new PaymentStatusUseCase(paymentApiProvider.get()))::get);
    // Takes the payment API directly instead of a use case, with a new disposable per build.
    map.put(VipPlanViewModel.class, () -> new VipPlanViewModel(new CompositeDisposable(), paymentApiProvider.get()));
    // Verification and subscription use cases are supplied lazily, each new one wrapping the
    // shared payment API.
    map.put(WebPageItem.class, PaymentPresenterFactory.create(CompositeDisposable::new,
        () -> new PaymentVerificationUseCase(paymentApiProvider.get()),
        () -> new PaymentSubscriptionUseCase(paymentApiProvider.get()))::get);
    map.put(ApbLocationViewModel.class, PaymentModelFactory.create(CompositeDisposable::new)::get);
    map.put(ReferralViewModel.class, () -> new ReferralViewModel(new CompositeDisposable()));
    // The factory gets the memoized QR repository provider, which sits on the shared RalrelorApi
    // proxy.
    map.put(QrPaymentViewModel.class,
        QrPaymentPresenterFactory.create(CompositeDisposable::new, qrPaymentRepositoryProvider)::get);
  }

  /**
   * Registers one injector per screen class through put. Each injector fetches its dependencies
   * when a screen is injected, so memoized objects such as preferences are shared across screens,
   * while objects built inside a lambda are new per injection. Calls within an entry run in the
   * listed order.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    put(map, MockTestListActivity.class, instance -> {
      MockTestListActivityInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      MockTestListActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, FormulaSheetGlobalSearchActivity.class, instance ->
        FormulaSheetGlobalSearchActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, GlobalSearchFormulasActivity.class, instance ->
        GlobalSearchFormulasActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, MockTestSyllabusActivity.class, instance -> {
      MockTestSyllabusActivityInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      MockTestSyllabusActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, FormulaSheetTopicActivity.class, instance ->
        FormulaSheetTopicActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, FormulaSheetFormulasActivity.class, instance ->
        FormulaSheetFormulasActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, CheatSheetActivity.class, instance -> {
      CheatSheetActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new FormulaSheetRepository over a new RalrelorApi proxy is made on every injection of
      // this activity.
      CheatSheetActivity_MembersInjector.injectRepository(instance,
          new FormulaSheetRepository(retrofitProvider.get().create(RalrelorApi.class)));
    });
    put(map, CheatSheetFormulaListActivity.class, instance ->
        CheatSheetFormulaListActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, FormulaSheetChapterActivity.class, instance ->
        FormulaSheetChapterActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, DoubtPackageActivity.class, instance -> {
      DoubtPackageActivityInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      DoubtPackageActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, MockTestActivity.class, instance -> {
      MockTestActivityInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      MockTestActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, MockTestSectionActivity.class, instance -> {
      MockTestSectionActivityInjector.injectAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      MockTestSectionActivityInjector.injectDeeplinkAction(instance, deeplinkActionProvider.get());
      MockTestSectionActivityInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      MockTestSectionActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    // Each injection wraps the current analytics publisher in a new QuizAlertAnalytics for the
    // listener.
    put(map, QuizNotificationActivity.class, instance -> {
      QuizNotificationInjector.injectRepository(instance, analyticsPublisherProvider.get());
      QuizNotificationInjector.injectListener(instance, new QuizAlertAnalytics(analyticsPublisherProvider.get()));
    });
    // Screens named only by their injectors: they hold the fields the injectors set.
    put(map, com.ixtetro.fallbackquiz.ui.QuizFallbackActivity.class, instance -> {
      com.ixtetro.fallbackquiz.ui.QuizFallbackActivityMembersInjector.injectAppPreferences(instance,
          analyticsPublisherProvider.get());
      com.ixtetro.fallbackquiz.ui.QuizFallbackActivityMembersInjector.injectDeepLinkManager(instance,
          deeplinkActionProvider.get());
      com.ixtetro.fallbackquiz.ui.QuizFallbackActivityMembersInjector.injectViewModelFactory(instance,
          viewModelFactoryProvider.get());
      com.ixtetro.fallbackquiz.ui.QuizFallbackActivityMembersInjector.injectQuizManager(instance,
          new QuizAlertAnalytics(analyticsPublisherProvider.get()));
    });
    // Fragments go through the same map and helper as activities; the key class alone decides
    // which injector runs.
    put(map, com.ixtetro.ui.mockTest.MockTestFragment.class, instance -> {
      com.ixtetro.ui.mockTest.MockTestInjector.injectDeeplinkAction(instance, deeplinkActionProvider.get());
      com.ixtetro.ui.mockTest.MockTestInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, com.ixtetro.ui.mockTest.MockTestSectionFragment.class, instance ->
        com.ixtetro.ui.mockTest.MockTestInjectorB.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    // Empty injectors give these classes an entry in the map while setting nothing on the
    // instance.
    put(map, com.ixtetro.ui.mockTest.MockTestScreen.class, instance -> { });
    put(map, com.ixtetro.ui.test.TestFragment.class, instance -> { });
    put(map, com.ixtetro.ui.test.TestStateActivity.class, instance ->
        com.ixtetro.ui.test.TestStateInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    // WhatsAppSharingFactory.create and its get run inside the injector, so each fragment
    // injection gets its own sharing object built from new suppliers.
    put(map, com.ixtetro.payment.ui.PaymentFragment.class, instance -> {
      com.ixtetro.payment.ui.PaymentFragmentMembers.setAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      // The share's interactors as the other graphs build them: a share goes out with its text alone.
      com.ixtetro.payment.ui.PaymentFragmentMembers.setWhatsAppSharing(instance, com.ixtetro.sharing.WhatsAppSharingFactory.create(
          () -> new com.ixtetro.domain.whatsappsharing.interactor.WhatsappShareInteractor(null),
          () -> new com.ixtetro.domain.whatsappsharing.interactor.GetBranchDeepLink(null),
          () -> new com.ixtetro.domain.whatsappsharing.interactor.GetShareableImagePath(null, null),
          CompositeDisposable::new,
          () -> new com.ixtetro.di.analytics.AnalyticsTracker(analyticsPublisherProvider.get())).get());
    });
    put(map, com.ixtetro.feature.payment.ui.PaymentHistoryFragment.class, instance -> { });
    put(map, PCMUnlockPopActivity.class, instance -> {
      // The error handler is built around the activity being injected, so each activity instance
      // gets a handler tied to itself, along with a new ScreenNavigatorImpl.
      PCMUnlockPopActivityMembers.setErrorHandler(instance, new ActivityErrorHandler(instance));
      PCMUnlockPopActivityMembers.setNavigator(instance, new ScreenNavigatorImpl());
      PCMUnlockPopActivityMembers.setViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    // The checkout fragment gets analytics and the deep link handler, with no view model factory.
    put(map, PaymentCheckoutFragment.class, instance -> {
      PlanDetailsInjector.setAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      PlanDetailsInjector.setDeeplinkHandler(instance, deeplinkActionProvider.get());
    });
    // Gets the memoized preferences, the same instance the payment handlers and bounty repository
    // use.
    put(map, VipPlanActivity.class, instance -> {
      VipPlanActivityInjector.setAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      VipPlanActivityInjector.setAndroidInjector(instance, androidInjectorProvider.get());
      VipPlanActivityInjector.setUserPreferences(instance, appPreferencesProvider.get());
      VipPlanActivityInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, TestQuestionActivity.class, instance -> {
      TestQuestionInjector.injectInjector(instance, androidInjectorProvider.get());
      TestQuestionInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, TestScreen.class,
        instance -> TestViewModelInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get()));
    put(map, MyPlanActivity.class, instance -> {
      MyPlanActivityInjector.setAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      MyPlanActivityInjector.setAndroidInjector(instance, androidInjectorProvider.get());
      MyPlanActivityInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, VipPlanFragment.class,
        instance -> PlanFragmentInjector.setAnalyticsPublisher(instance, analyticsPublisherProvider.get()));
    put(map, CouponActivity.class, instance -> {
      CouponActivityMembers.setAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      CouponActivityMembers.setAndroidInjector(instance, androidInjectorProvider.get());
      CouponActivityMembers.setViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, PaymentActivity.class, instance -> {
      PaymentActivityMembers.setAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      PaymentActivityMembers.setViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, QrPaymentActivity.class, instance -> {
      // A new CompositeDisposable per injection, separate from the ones given to view models.
      QrPaymentActivityInjector.injectSecondaryDependency(instance, new CompositeDisposable());
      QrPaymentActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      QrPaymentActivityInjector.injectAnalytics(instance, analyticsPublisherProvider.get());
    });
    // These fields are assigned directly, with no injector class between, so they must stay
    // visible from this package.
    put(map, TransactionHistoryActivityV2.class, instance -> {
      instance.viewModelFactory = viewModelFactoryProvider.get();
      instance.preferences = analyticsPublisherProvider.get();
    });
    put(map, WalletActivity.class,
        instance -> WalletActivityInjector.setAndroidInjector(instance, androidInjectorProvider.get()));
    put(map, WalletFragment.class, instance -> {
      WalletInjector.setAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      WalletInjector.setDeeplinkHandler(instance, deeplinkActionProvider.get());
      WalletInjector.setViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    // Direct field assignment like the V2 screen; only the view model factory is set.
    put(map, TransactionHistoryActivity.class,
        instance -> instance.viewModelFactory = viewModelFactoryProvider.get());
    put(map, ApbCashPaymentActivity.class, instance -> {
      ApbCashPaymentActivityMembers.setAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      ApbCashPaymentActivityMembers.setAndroidInjector(instance, androidInjectorProvider.get());
      ApbCashPaymentActivityMembers.setViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, ApbLocationActivity.class, instance -> {
      ApbLocationActivityMembers.setAnalyticsPublisher(instance, analyticsPublisherProvider.get());
      ApbLocationActivityMembers.setAndroidInjector(instance, androidInjectorProvider.get());
      ApbLocationActivityMembers.setViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    put(map, ReferralActivity.class, instance -> {
      ReferralActivityMembersInjector.injectPreferences(instance, analyticsPublisherProvider.get());
      ReferralActivityMembersInjector.injectDeepLinkNavigator(instance, deeplinkActionProvider.get());
      ReferralActivityMembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      ReferralActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    // Also a direct field write, so the fragment's viewModelFactory field must stay visible from
    // this package.
    put(map, TransactionHistoryFragment.class,
        instance -> instance.viewModelFactory = viewModelFactoryProvider.get());
  }

  /**
   * Adapts an injector lambda to the map's shape. The factory ignores the instance it is given and
   * returns the same injector, and the map's provider returns the same factory, so one injector
   * object serves every instance of the type. The type parameter ties the class key to the
   * injector's argument type, letting each lambda call setters made for that screen. A second put
   * for the same class replaces the first, as Map.put does.
   */
  private static <T> void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
      AndroidInjector<T> injector) {
    AndroidInjector.Factory<T> factory = instance -> injector;
    map.put(type, () -> factory);
  }
}
