/*
 * Dagger factory that assembles a CompositeRepository from three providers: a SimpleRepository, a
 * ConceptVideoListMapper and a BannerRepository. The providers are stored at construction and
 * queried only inside get(), so a provider that fails does so on first use.
 */
package com.ixtetro.data.similarVideo.mapper;

import com.ixtetro.data.pCBanner.BannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeRepositoryFactory implements Factory<CompositeRepository> {
    private final Provider<SimpleRepository> sourceProvider;

    private final Provider<ConceptVideoListMapper> serviceProvider;

    private final Provider<BannerRepository> bannerProvider;

    public CompositeRepositoryFactory(Provider<SimpleRepository> sourceProvider, Provider<ConceptVideoListMapper> serviceProvider, Provider<BannerRepository> bannerProvider) {
        this.sourceProvider = sourceProvider;
        this.serviceProvider = serviceProvider;
        this.bannerProvider = bannerProvider;
    }

    /**
     * Gives the same result as the constructor. The three providers must be passed in the same
     * order that the fields expect.
     */
    public static CompositeRepositoryFactory create(Provider<SimpleRepository> sourceProvider, Provider<ConceptVideoListMapper> serviceProvider, Provider<BannerRepository> bannerProvider) {
        return new CompositeRepositoryFactory(sourceProvider, serviceProvider, bannerProvider);
    }

    @Override
    public CompositeRepository get() {
        // Arguments are pulled in the order source, mapper, banner, and each call builds a new
        // CompositeRepository around whatever the providers return then.
        return new CompositeRepository(sourceProvider.get(), serviceProvider.get(), bannerProvider.get());
    }
}
