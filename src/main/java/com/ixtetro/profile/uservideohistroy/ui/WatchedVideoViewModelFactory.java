/*
 * Builds a WatchedVideoViewModel out of seven stored providers. They cover a CompositeDisposable,
 * the like and list-fetch interactors, the watched-video repository, WhatsApp sharing, and the
 * playlist submit and remove use cases. Building the factory only records the providers. get()
 * resolves all seven together and creates a new view model, so any provider failure surfaces at
 * that point. The static create passes its arguments through to the constructor.
 */
package com.ixtetro.profile.uservideohistroy.ui;

import com.ixtetro.domain.playlist.interactor.RemovePlaylistUseCase;
import com.ixtetro.domain.playlist.interactor.SubmitPlayListsUseCase;
import com.ixtetro.domain.profile.watchedvideo.interactor.GetWatchedVideoList;
import com.ixtetro.domain.profile.watchedvideo.interactor.LikeWatchedVideo;
import com.ixtetro.sharing.WhatsAppSharing;
import com.ixtetro.watchedvideo.data.repository.WatchedVideoRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Creates WatchedVideoViewModel from seven providers. The constructor argument order in get() is
 * fixed: compositeDisposable, like, list fetch, repository, WhatsApp sharing, then the playlist
 * submit and remove use cases (held under the names feedback and analytics). Reordering parameters on the view model means changing this call as well.
 */
public final class WatchedVideoViewModelFactory implements Factory<WatchedVideoViewModel> {

    /**
     * All seven fields are final, assigned once in the constructor and read only in get(), so the
     * factory carries no other state between calls.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<LikeWatchedVideo> likeWatchedVideoProvider;
    private final Provider<GetWatchedVideoList> getWatchedVideoListProvider;
    private final Provider<WatchedVideoRepository> watchedVideoRepositoryProvider;
    private final Provider<WhatsAppSharing> whatsAppSharingProvider;
    private final Provider<SubmitPlayListsUseCase> feedbackRepositoryProvider;
    private final Provider<RemovePlaylistUseCase> analyticsRepositoryProvider;

    /**
     * Only stores references and calls no provider here, so a dependency that cannot be supplied
     * does not fail at this point; the failure comes on the first get().
     */
    public WatchedVideoViewModelFactory(Provider<CompositeDisposable> compositeDisposableProvider,
                                        Provider<LikeWatchedVideo> likeWatchedVideoProvider,
                                        Provider<GetWatchedVideoList> getWatchedVideoListProvider,
                                        Provider<WatchedVideoRepository> watchedVideoRepositoryProvider,
                                        Provider<WhatsAppSharing> whatsAppSharingProvider,
                                        Provider<SubmitPlayListsUseCase> feedbackRepositoryProvider,
                                        Provider<RemovePlaylistUseCase> analyticsRepositoryProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.likeWatchedVideoProvider = likeWatchedVideoProvider;
        this.getWatchedVideoListProvider = getWatchedVideoListProvider;
        this.watchedVideoRepositoryProvider = watchedVideoRepositoryProvider;
        this.whatsAppSharingProvider = whatsAppSharingProvider;
        this.feedbackRepositoryProvider = feedbackRepositoryProvider;
        this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    }

    @Override
    public WatchedVideoViewModel get() {
        // Each call returns a new view model. The providers are asked in argument order, so if one
        // throws, those before it have already been resolved and those after it are never asked.
        return new WatchedVideoViewModel(compositeDisposableProvider.get(),
                likeWatchedVideoProvider.get(),
                getWatchedVideoListProvider.get(),
                watchedVideoRepositoryProvider.get(),
                whatsAppSharingProvider.get(),
                feedbackRepositoryProvider.get(),
                analyticsRepositoryProvider.get());
    }

    /**
     * Forwards the seven providers to the constructor in the same positions. Create and the
     * constructor take identical parameter lists, so a change to one must be mirrored in the
     * other.
     */
    public static WatchedVideoViewModelFactory create(
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<LikeWatchedVideo> likeWatchedVideoProvider,
            Provider<GetWatchedVideoList> getWatchedVideoListProvider,
            Provider<WatchedVideoRepository> watchedVideoRepositoryProvider,
            Provider<WhatsAppSharing> whatsAppSharingProvider,
            Provider<SubmitPlayListsUseCase> feedbackRepositoryProvider,
            Provider<RemovePlaylistUseCase> analyticsRepositoryProvider) {

        return new WatchedVideoViewModelFactory(
                compositeDisposableProvider,
                likeWatchedVideoProvider,
                getWatchedVideoListProvider,
                watchedVideoRepositoryProvider,
                whatsAppSharingProvider,
                feedbackRepositoryProvider,
                analyticsRepositoryProvider);
    }
}
