/*
 * Supplies TopFeatureUseCase objects to Dagger, each wrapping the DownloadRepository that its
 * provider returns on get(). UpdateTopFeatureStateAndResourcesFactory takes a provider of this
 * type through its topFeatureRepository field.
 */
package com.ixtetro.domain.topfeature;

import com.ixtetro.domain.download.repository.DownloadRepository;
import dagger.internal.Factory;

public final class TopFeatureUseCaseFactory implements Factory<TopFeatureUseCase> {
    private final javax.inject.Provider<DownloadRepository> repository;

    public TopFeatureUseCaseFactory(javax.inject.Provider<DownloadRepository> repository) {
        this.repository = repository;
    }

    public static TopFeatureUseCaseFactory create(javax.inject.Provider<DownloadRepository> repository) {
        return new TopFeatureUseCaseFactory(repository);
    }

    @Override
    public TopFeatureUseCase get() {
        // Creates a fresh use case on every call.
        return new TopFeatureUseCase(repository.get());
    }
}
