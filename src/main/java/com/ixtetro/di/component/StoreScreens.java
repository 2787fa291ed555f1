/*
 * Builds the store's three repositories as memoized providers over services that the graph's
 * Retrofit creates, and registers five view-model entries and the store screens' injectors into
 * the maps SocialGraph passes on. It keeps a reference to that graph and reads the graph's
 * package-visible providers only inside lambdas, so they are fetched when a repository, model or
 * screen is built. Store search and store detail share the one StoreRepository. Registration goes
 * through SocialGraph.put, so these injectors take the same factory form as the graph's own.
 */
package com.ixtetro.di.component;

import androidx.lifecycle.ViewModel;

import com.ixtetro.analytics.tracker.AnalyticsSender;
import com.ixtetro.data.gamification.ConvertCoinsRepository;
import com.ixtetro.data.gamification.ConvertCoinsService;
import com.ixtetro.data.gamification.MyOrderRepository;
import com.ixtetro.data.gamification.MyOrderService;
import com.ixtetro.data.gamification.StoreRepository;
import com.ixtetro.data.gamification.StoreService;
import com.ixtetro.data.store.mapper.ConvertCoinsMapper;
import com.ixtetro.data.store.mapper.MyOrderDataMapper;
import com.ixtetro.data.store.mapper.MyOrderListMapper;
import com.ixtetro.data.store.mapper.StoreDataMapper;
import com.ixtetro.data.store.mapper.StoreMapper;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.domain.factory.tertiary.ConvertCoinsUseCase;
import com.ixtetro.domain.factory.tertiary.MyOrderUseCase;
import com.ixtetro.domain.factory.tertiary.StoreDetailUseCase;
import com.ixtetro.domain.factory.tertiary.StoreSearchUseCase;
import com.ixtetro.gamification.tracker.AnalyticsTracker;
import com.ixtetro.store.ui.ConvertCoinsActivity;
import com.ixtetro.store.ui.ConvertCoinsActivityMembersInjector;
import com.ixtetro.store.ui.MyOrderActivity;
import com.ixtetro.store.ui.MyOrderActivityMembersInjector;
import com.ixtetro.store.ui.StoreActivity;
import com.ixtetro.store.ui.StoreActivityMembersInjector;
import com.ixtetro.store.ui.StoreFragment;
import com.ixtetro.store.ui.StoreFragmentMembersInjector;
import com.ixtetro.store.ui.checkout.CheckoutActivity;
import com.ixtetro.store.ui.checkout.CheckoutFragment;
import com.ixtetro.store.ui.checkout.CheckoutFragmentMembersInjector;
import com.ixtetro.store.ui.section.StoreItemScreen;
import com.ixtetro.store.ui.section.StoreSectionScreen;
import com.ixtetro.store.ui.checkout.CheckoutMembersInjector;
import com.ixtetro.v2.mapper.DefaultModelFactory;
import com.ixtetro.v2.mapper.ModelFactory;
import com.ixtetro.v2.module.CacheFactory;
import com.ixtetro.v2.module.ConvertCoinsViewModel;
import com.ixtetro.v2.module.Interactor;
import com.ixtetro.v2.module.InteractorFactory;
import com.ixtetro.v2.module.Manager;
import com.ixtetro.v2.module.ManagerFactory;
import com.ixtetro.v2.module.RepositoryFactory;
import com.ixtetro.v2.module.StoreViewModel;
import com.ixtetro.v2.module.UseCase;
import com.ixtetro.v2.module.UseCaseFactory;

import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;

/**
 * The rewards store in SocialGraph's part of the component: the store, redeem, orders and coin
 * conversion repositories over their services, the view models the first commit's factories
 * build, and the screens' members injection.
 */
final class StoreScreens {

  /**
   * Read lazily for retrofitProvider, analyticsPublisherProvider, viewModelFactoryProvider and
   * androidInjectorProvider.
   */
  private final SocialGraph graph;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MyOrderRepository> myOrderRepositoryProvider;

  private final Provider<ConvertCoinsRepository> convertCoinsRepositoryProvider;

  /**
   * Not memoized: each get wraps the graph's current analytics publisher in a new AnalyticsSender.
   */
  private final Provider<AnalyticsSender> analyticsSenderProvider;

  StoreScreens(SocialGraph graph) {
    this.graph = graph;
    // The first get creates StoreService from the Retrofit along with the mapper chain;
    // DoubleCheck then returns that repository to every later caller.
    storeRepositoryProvider = DoubleCheck.provider(() -> new StoreRepository(
        graph.retrofitProvider.get().create(StoreService.class), new StoreMapper(new StoreDataMapper())));
    myOrderRepositoryProvider = DoubleCheck.provider(() -> new MyOrderRepository(
        graph.retrofitProvider.get().create(MyOrderService.class), new MyOrderListMapper(new MyOrderDataMapper())));
    // ConvertCoinsMapper gets its own StoreDataMapper, separate from the one inside StoreMapper.
    convertCoinsRepositoryProvider = DoubleCheck.provider(() -> new ConvertCoinsRepository(
        graph.retrofitProvider.get().create(ConvertCoinsService.class), new ConvertCoinsMapper(new StoreDataMapper())));
    analyticsSenderProvider = () -> new AnalyticsSender(graph.analyticsPublisherProvider.get());
  }

  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // Keys here are the view-model classes themselves, and ::get adapts each generated factory to
    // the map's Provider<ViewModel>.
    map.put(StoreViewModel.class, CacheFactory.create(CompositeDisposable::new, analyticsSenderProvider)::get);
    // Interactor and Manager both wrap use cases over storeRepositoryProvider, so search and
    // detail results come from one repository instance.
    map.put(Interactor.class, InteractorFactory.create(() -> new StoreSearchUseCase(storeRepositoryProvider.get()),
        DefaultModelFactory.instance(), PublishSubject::create, CompositeDisposable::new, analyticsSenderProvider)::get);
    map.put(Manager.class, ManagerFactory.create(() -> new StoreDetailUseCase(storeRepositoryProvider.get()),
        CompositeDisposable::new, analyticsSenderProvider)::get);
    // Unlike the other entries, the order list takes the gamification AnalyticsTracker instead of
    // analyticsSenderProvider.
    map.put(UseCase.class, UseCaseFactory.create(() -> new MyOrderUseCase(myOrderRepositoryProvider.get()),
        ModelFactory.instance(), PublishSubject::create, CompositeDisposable::new,
        () -> new AnalyticsTracker(graph.analyticsPublisherProvider.get()))::get);
    map.put(ConvertCoinsViewModel.class, RepositoryFactory.create(
        () -> new ConvertCoinsUseCase(convertCoinsRepositoryProvider.get()), PublishSubject::create,
        analyticsSenderProvider, CompositeDisposable::new)::get);
  }

  /**
   * Each injector reads the graph's providers at injection time; the three screens given a
   * navigator call AppModule.provideScreenNavigator on each injection.
   */
  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    SocialGraph.put(map, StoreActivity.class, instance -> {
      StoreActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      StoreActivityMembersInjector.injectAndroidInjector(instance, graph.androidInjectorProvider.get());
    });
    SocialGraph.put(map, StoreFragment.class, instance -> {
      StoreFragmentMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      StoreFragmentMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
    });
    SocialGraph.put(map, MyOrderActivity.class, instance -> {
      MyOrderActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      MyOrderActivityMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
    });
    SocialGraph.put(map, ConvertCoinsActivity.class, instance -> {
      ConvertCoinsActivityMembersInjector.injectAndroidInjector(instance, graph.androidInjectorProvider.get());
      ConvertCoinsActivityMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
    });
    SocialGraph.put(map, CheckoutActivity.class, instance -> {
      CheckoutMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get());
      CheckoutMembersInjector.injectScreenNavigator(instance, AppModule.provideScreenNavigator());
    });
    // Named only by its injector.
    SocialGraph.put(map, CheckoutFragment.class, instance ->
        CheckoutFragmentMembersInjector.injectViewModelFactory(instance, graph.viewModelFactoryProvider.get()));
    // Named only by their injectors, which set no field.
    SocialGraph.put(map, StoreSectionScreen.class, instance -> { });
    SocialGraph.put(map, StoreItemScreen.class, instance -> { });
  }
}
