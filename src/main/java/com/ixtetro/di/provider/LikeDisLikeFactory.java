/*
 * Supplies a LikeDisLikeController by resolving a LikeDisLikeVideo and a CompositeDisposable and
 * passing both to LikeDisLikeModule.createLikeDisLikeController. DataSourceFactory draws on the
 * same module for the feedback service. get() queries both providers on every call, and the static
 * provide can be called directly with ready values.
 */
package com.ixtetro.di.provider;

import com.ixtetro.domain.likeDislike.interactor.LikeDisLikeVideo;
import com.ixtetro.likedislike.LikeDisLikeController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeDisLikeFactory implements Factory<LikeDisLikeController> {
  private final Provider<LikeDisLikeVideo> likeDisLikeVideoProvider;

  /**
   * Yields a CompositeDisposable, which reaches the module as its second argument.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> repositoryProvider;

  public LikeDisLikeFactory(Provider<LikeDisLikeVideo> likeDisLikeVideoProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> repositoryProvider) {
    this.likeDisLikeVideoProvider = likeDisLikeVideoProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static LikeDisLikeFactory create(Provider<LikeDisLikeVideo> likeDisLikeVideoProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> repositoryProvider) {
    return new LikeDisLikeFactory(likeDisLikeVideoProvider, repositoryProvider);
  }

  /**
   * Wraps the module call in Preconditions.checkNotNull, so a null controller becomes a
   * NullPointerException with the given message; the arguments themselves are not checked here.
   */
  public static LikeDisLikeController provide(LikeDisLikeVideo likeDisLikeVideo,
      io.reactivex.disposables.CompositeDisposable likeDisLikeRepository) {
    return Preconditions.checkNotNull(LikeDisLikeModule.createLikeDisLikeController(likeDisLikeVideo, likeDisLikeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The LikeDisLikeVideo is resolved before the CompositeDisposable, matching provide's parameter
   * order.
   */
  @Override
  public LikeDisLikeController get() {
    return provide(likeDisLikeVideoProvider.get(), repositoryProvider.get());
  }
}
