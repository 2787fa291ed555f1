package com.ixtetro.domain.topfeature;

import com.ixtetro.domain.download.repository.DownloadRepository;
import d.a.c_2;

/**
 * Yields a fresh TopFeatureUseCase on every get(). It is backed by DownloadRepository, which is
 * read from the held source at call time.
 */
public final class TopFeatureUseCaseFactory implements c_2<TopFeatureUseCase> {
    private final f.a.a<DownloadRepository> repository;

    public TopFeatureUseCaseFactory(f.a.a<DownloadRepository> repository) {
        this.repository = repository;
    }

    public static TopFeatureUseCaseFactory create(f.a.a<DownloadRepository> repository) {
        return new TopFeatureUseCaseFactory(repository);
    }

    @Override
    public TopFeatureUseCase get() {
        // Each call builds a separate TopFeatureUseCase.
        return new TopFeatureUseCase(repository.get());
    }
}
