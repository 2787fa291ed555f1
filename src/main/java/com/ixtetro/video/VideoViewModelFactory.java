/*
 * Dagger factory for VideoViewModel. It stores seven providers when built, and each get() asks
 * every provider for its value and passes the results in a fixed order to a new VideoViewModel.
 * create is a static shortcut for the constructor with the same arguments. Nothing is cached, so
 * each get() returns a separate view model.
 */
package com.ixtetro.video;

import com.ixtetro.contextfactory.ContextCache;
import com.ixtetro.db.RalrelorDatabase;
import com.ixtetro.domain.videoPage.interactor.PublishViewOnboarding;
import com.ixtetro.domain.videoPage.interactor.UpdateAdVideoViewInteractor;
import com.ixtetro.domain.videoPage.interactor.UpdateVideoViewInteractor;
import com.ixtetro.feedback.factory.VideoAnalyticsTracker;

public final class VideoViewModelFactory implements dagger.internal.Factory<VideoViewModel> {
    /**
     * Provider fields are read only in get(); the constructor calls none of them.
     */
    private final javax.inject.Provider<VideoAnalyticsTracker> repository;

    private final javax.inject.Provider<UpdateVideoViewInteractor> updateVideoView;

    private final javax.inject.Provider<UpdateAdVideoViewInteractor> updateAdVideoView;

    private final javax.inject.Provider<PublishViewOnboarding> publishViewOnboarding;

    private final javax.inject.Provider<ContextCache> helper;

    private final javax.inject.Provider<RalrelorDatabase> database;

    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> scheduler;

    public VideoViewModelFactory(javax.inject.Provider<VideoAnalyticsTracker> repository, javax.inject.Provider<UpdateVideoViewInteractor> updateVideoView, javax.inject.Provider<UpdateAdVideoViewInteractor> updateAdVideoView, javax.inject.Provider<PublishViewOnboarding> publishViewOnboarding, javax.inject.Provider<ContextCache> helper, javax.inject.Provider<RalrelorDatabase> database, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> scheduler) {
        this.repository = repository;
        this.updateVideoView = updateVideoView;
        this.updateAdVideoView = updateAdVideoView;
        this.publishViewOnboarding = publishViewOnboarding;
        this.helper = helper;
        this.database = database;
        this.scheduler = scheduler;
    }

    /**
     * Equivalent to calling the constructor with the same seven providers.
     */
    public static VideoViewModelFactory create(javax.inject.Provider<VideoAnalyticsTracker> repository, javax.inject.Provider<UpdateVideoViewInteractor> updateVideoView, javax.inject.Provider<UpdateAdVideoViewInteractor> updateAdVideoView, javax.inject.Provider<PublishViewOnboarding> publishViewOnboarding, javax.inject.Provider<ContextCache> helper, javax.inject.Provider<RalrelorDatabase> database, javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> scheduler) {
        return new VideoViewModelFactory(repository, updateVideoView, updateAdVideoView, publishViewOnboarding, helper, database, scheduler);
    }

    @Override
    public VideoViewModel get() {
        // Arguments are positional and must follow the VideoViewModel constructor. Java evaluates
        // them left to right, so repository is asked first, and a provider that throws makes get()
        // throw before any view model exists.
        return new VideoViewModel(repository.get(), updateVideoView.get(), updateAdVideoView.get(), publishViewOnboarding.get(), helper.get(), database.get(), scheduler.get());

    }
}
