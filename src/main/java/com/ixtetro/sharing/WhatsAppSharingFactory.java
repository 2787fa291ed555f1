/*
 * Builds WhatsAppSharing objects from five providers: the share interactor, the deep link and
 * shareable image path interactors, a CompositeDisposable and an analytics tracker. Creating the
 * factory, through the constructor or create, stores the providers without calling them. get()
 * then resolves all five in one pass and passes them to the WhatsAppSharing constructor.
 */
package com.ixtetro.sharing;

import com.ixtetro.domain.whatsappsharing.interactor.GetBranchDeepLink;
import com.ixtetro.domain.whatsappsharing.interactor.GetShareableImagePath;
import com.ixtetro.domain.whatsappsharing.interactor.WhatsappShareInteractor;
import com.ixtetro.di.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class WhatsAppSharingFactory implements Factory<WhatsAppSharing> {

    /**
     * The five fields are final and set once, and get() is their only reader.
     */
    private final Provider<WhatsappShareInteractor> whatsappShareInteractorProvider;
    private final Provider<GetBranchDeepLink> getBranchDeepLinkProvider;
    private final Provider<GetShareableImagePath> getShareableImagePathProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public WhatsAppSharingFactory(Provider<WhatsappShareInteractor> whatsappShareInteractorProvider,
                                  Provider<GetBranchDeepLink> getBranchDeepLinkProvider,
                                  Provider<GetShareableImagePath> getShareableImagePathProvider,
                                  Provider<CompositeDisposable> compositeDisposableProvider,
                                  Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.whatsappShareInteractorProvider = whatsappShareInteractorProvider;
        this.getBranchDeepLinkProvider = getBranchDeepLinkProvider;
        this.getShareableImagePathProvider = getShareableImagePathProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static WhatsAppSharingFactory create(Provider<WhatsappShareInteractor> whatsappShareInteractorProvider,
                                                Provider<GetBranchDeepLink> getBranchDeepLinkProvider,
                                                Provider<GetShareableImagePath> getShareableImagePathProvider,
                                                Provider<CompositeDisposable> compositeDisposableProvider,
                                                Provider<AnalyticsTracker> analyticsTrackerProvider) {
        // Passes the providers on in the order the constructor declares them; nothing is checked
        // or wrapped here.
        return new WhatsAppSharingFactory(whatsappShareInteractorProvider,
                getBranchDeepLinkProvider,
                getShareableImagePathProvider,
                compositeDisposableProvider,
                analyticsTrackerProvider);
    }

    @Override
    public WhatsAppSharing get() {
        // A new WhatsAppSharing is made per call. The providers are evaluated left to right in
        // this argument list, so a provider that throws stops the later ones from being asked.
        return new WhatsAppSharing(whatsappShareInteractorProvider.get(),
                getBranchDeepLinkProvider.get(),
                getShareableImagePathProvider.get(), compositeDisposableProvider.get(),
                analyticsTrackerProvider.get());
    }


}
