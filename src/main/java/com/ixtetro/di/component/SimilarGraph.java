/*
 * Registers the injectors and view-model providers for the topic booster, the topic list, the
 * video page's live classes and the similar videos. The dispatching injector, view-model factory,
 * analytics publisher and Retrofit come from the inherited AreaGraph fields; only the deeplink
 * action comes from this class's own field. inject handles the similar-video view holder outside
 * the maps, and it must be called on each holder directly.
 */
package com.ixtetro.di.component;

import androidx.lifecycle.ViewModel;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.analytics.di.SimilarVideoMapper;
import com.ixtetro.data.similarVideo.repository.SimilarVideoRepositoryImpl;
import com.ixtetro.data.similarVideo.service.SimilarVideoService;
import com.ixtetro.data.topicbooster.TopicBoosterRepositoryImpl;
import com.ixtetro.data.topicbooster.TopicBoosterService;
import com.ixtetro.deeplink.DeeplinkAction;
import com.ixtetro.domain.similarVideo.interactor.GetSimilarVideoUseCase;
import com.ixtetro.domain.videopageliveclass.interactor.GetVideoPageSimilarLiveClass;
import com.ixtetro.factory.SingletonInstanceFactory;
import com.ixtetro.liveclass.ui.AudioPlayerActivity;
import com.ixtetro.orientation.di.VideoPageLiveClassFragment;
import com.ixtetro.orientation.di.ViewModelInjector;
import com.ixtetro.similarliveclass.SimilarLiveClassProvider;
import com.ixtetro.similarliveclass.SimilarLiveClassViewModel;
import com.ixtetro.events.CommonEventManager;
import com.ixtetro.similarplaylist.InjectorHelper;
import com.ixtetro.similarplaylist.TopicFragment;
import com.ixtetro.similarvideo.di.SimilarVideoViewModel;
import com.ixtetro.similarvideo.viewholder.PlayerFieldInjector;
import com.ixtetro.similarvideo.viewholder.SimilarVideoViewHolder;
import com.ixtetro.topicbooster.TopicBoosterFragment;
import com.ixtetro.videoPage.ui.VideoPageFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;
import javax.inject.Provider;

/** The similar videos, the topic booster and the related live classes under the video page's answer. */
final class SimilarGraph extends AreaGraph {

  private final Provider<DeeplinkAction> deeplinkActionProvider;

  /**
   * Passes the shared graph to the base constructor and stores the extra provider; no provider is
   * read here.
   */
  SimilarGraph(AreaGraph shared, Provider<DeeplinkAction> deeplinkActionProvider) {
    super(shared);
    this.deeplinkActionProvider = deeplinkActionProvider;
  }

  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
    // Three fields are written directly, so they must stay accessible from this package. Each
    // injection also builds a new CommonEventManager around the publisher fetched at that moment.
    put(map, TopicBoosterFragment.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      instance.viewModelFactory = viewModelFactoryProvider.get();
      instance.commonEventManager = new CommonEventManager(analyticsPublisherProvider.get());
      instance.screenNavigator = AppModule.provideScreenNavigator();
    });
    put(map, TopicFragment.class, instance -> {
      InjectorHelper.injectFirst(instance, new CommonEventManager(analyticsPublisherProvider.get()));
      InjectorHelper.injectNavigator(instance, AppModule.provideScreenNavigator());
      InjectorHelper.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    });
    // These two entries are no-op injectors, so an injection request for either screen succeeds
    // without setting any field.
    put(map, VideoPageFragment.class, instance -> { });
    put(map, AudioPlayerActivity.class, instance -> { });
    put(map, VideoPageLiveClassFragment.class, instance -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      ViewModelInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ViewModelInjector.injectDeeplinkNavigator(instance, deeplinkActionProvider.get());
    });
  }

  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // Built entirely anew on each request: the Retrofit service, repository, use case, mapper and
    // disposable are all created fresh.
    map.put(SimilarVideoViewModel.class, () -> new SimilarVideoViewModel(
        new GetSimilarVideoUseCase(
            new SimilarVideoRepositoryImpl(retrofitProvider.get().create(SimilarVideoService.class))),
        new SimilarVideoMapper(), new CompositeDisposable()));
    // Unlike the entry above, SimilarLiveClassProvider.create runs once, when putViewModels runs,
    // and ::get binds to that single object, so every later request calls get on it. The Retrofit
    // lookup waits inside the use-case supplier until that supplier is invoked.
    map.put(SimilarLiveClassViewModel.class, SimilarLiveClassProvider.create(
        () -> new GetVideoPageSimilarLiveClass(
            new TopicBoosterRepositoryImpl(retrofitProvider.get().create(TopicBoosterService.class))),
        SingletonInstanceFactory.getInstance(), analyticsPublisherProvider, CompositeDisposable::new)::get);
  }

  /**
   * The holder is not registered in any map, so it receives its analytics publisher only when this
   * method is called on it.
   */
  void inject(SimilarVideoViewHolder holder) {
    PlayerFieldInjector.injectAnalytics(holder, analyticsPublisherProvider.get());
  }
}
