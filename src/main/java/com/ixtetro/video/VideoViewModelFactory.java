package com.ixtetro.video;

import com.ixtetro.contextfactory.ContextCache;
import com.ixtetro.db.RalrelorDatabase;
import com.ixtetro.domain.videoPage.interactor.PublishViewOnboarding;
import com.ixtetro.domain.videoPage.interactor.UpdateAdVideoViewInteractor;
import com.ixtetro.domain.videoPage.interactor.UpdateVideoViewInteractor;
import com.ixtetro.feedback.factory.VideoAnalyticsTracker;

/**
 * Builds a fresh VideoViewModel on every get(); nothing is cached here, so each call yields a new
 * instance.
 */
public final class VideoViewModelFactory implements d.a.c_2<VideoViewModel> {
    private final f.a.a<VideoAnalyticsTracker> repository;

    private final f.a.a<UpdateVideoViewInteractor> updateVideoView;

    private final f.a.a<UpdateAdVideoViewInteractor> updateAdVideoView;

    private final f.a.a<PublishViewOnboarding> publishViewOnboarding;

    private final f.a.a<ContextCache> helper;

    private final f.a.a<RalrelorDatabase> database;

    private final f.a.a<e.b.c0.b_2> scheduler;

    /**
     * Stores providers rather than values so that each dependency is resolved only when get()
     * runs, not when the factory is built.
     */
    public VideoViewModelFactory(f.a.a<VideoAnalyticsTracker> repository, f.a.a<UpdateVideoViewInteractor> updateVideoView, f.a.a<UpdateAdVideoViewInteractor> updateAdVideoView, f.a.a<PublishViewOnboarding> publishViewOnboarding, f.a.a<ContextCache> helper, f.a.a<RalrelorDatabase> database, f.a.a<e.b.c0.b_2> scheduler) {
        this.repository = repository;
        this.updateVideoView = updateVideoView;
        this.updateAdVideoView = updateAdVideoView;
        this.publishViewOnboarding = publishViewOnboarding;
        this.helper = helper;
        this.database = database;
        this.scheduler = scheduler;
    }

    /**
     * Static entry point that just forwards to the constructor with the same seven providers in
     * the same order.
     */
    public static VideoViewModelFactory create(f.a.a<VideoAnalyticsTracker> repository, f.a.a<UpdateVideoViewInteractor> updateVideoView, f.a.a<UpdateAdVideoViewInteractor> updateAdVideoView, f.a.a<PublishViewOnboarding> publishViewOnboarding, f.a.a<ContextCache> helper, f.a.a<RalrelorDatabase> database, f.a.a<e.b.c0.b_2> scheduler) {
        return new VideoViewModelFactory(repository, updateVideoView, updateAdVideoView, publishViewOnboarding, helper, database, scheduler);
    }

    @Override
    public VideoViewModel get() {
        // Argument order must match the VideoViewModel constructor exactly; several providers
        // share no type check beyond their generic parameter.
        return new VideoViewModel(repository.get(), updateVideoView.get(), updateAdVideoView.get(), publishViewOnboarding.get(), helper.get(), database.get(), scheduler.get());

    }
}
