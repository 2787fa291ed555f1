package com.ixtetro.di.component;

import androidx.lifecycle.ViewModel;
import com.ixtetro.di.module.AppModule;
import com.ixtetro.analytics.di.SimilarVideoMapper;
import com.ixtetro.data.similarVideo.repository.SimilarVideoRepositoryImpl;
import com.ixtetro.data.similarVideo.service.SimilarVideoService;
import com.ixtetro.domain.similarVideo.interactor.GetSimilarVideoUseCase;
import com.ixtetro.events.CommonEventManager;
import com.ixtetro.similarplaylist.InjectorHelper;
import com.ixtetro.similarplaylist.TopicFragment;
import com.ixtetro.similarvideo.di.SimilarVideoViewModel;
import com.ixtetro.similarvideo.viewholder.SimilarVideoViewHolder;
import com.ixtetro.topicbooster.TopicBoosterFragment;
import com.ixtetro.videoPage.ui.VideoPageFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;
import javax.inject.Provider;

/** The similar videos and the topic booster under the video page's answer (issue 9). */
final class SimilarGraph extends AreaGraph {

  SimilarGraph(AreaGraph shared) {
    super(shared);
  }

  void putInjectors(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map) {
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
    put(map, VideoPageFragment.class, instance -> { });
  }

  void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    map.put(SimilarVideoViewModel.class, () -> new SimilarVideoViewModel(
        new GetSimilarVideoUseCase(
            new SimilarVideoRepositoryImpl(retrofitProvider.get().create(SimilarVideoService.class))),
        new SimilarVideoMapper(), new CompositeDisposable()));
  }

  void inject(SimilarVideoViewHolder holder) {
    holder.analyticsPublisher = analyticsPublisherProvider.get();
  }
}
