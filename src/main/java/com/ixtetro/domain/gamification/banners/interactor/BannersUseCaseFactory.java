/*
 * Produces BannersUseCase instances for dependency injection, each wired to the BannersRepository
 * obtained from the provider.
 */
package com.ixtetro.domain.gamification.banners.interactor;

import com.ixtetro.domain.gamification.banners.repository.BannersRepository;
import dagger.internal.Factory;

/**
 * Factory here is dagger.internal.Factory, imported by its simple name.
 */
public final class BannersUseCaseFactory implements Factory<BannersUseCase> {

    private final javax.inject.Provider<BannersRepository> provider;

    public BannersUseCaseFactory(javax.inject.Provider<BannersRepository> provider) {
        this.provider = provider;
    }

    public static BannersUseCaseFactory create(javax.inject.Provider<BannersRepository> provider) {
        return new BannersUseCaseFactory(provider);
    }

    @Override
    public BannersUseCase get() {
        // Every call returns a new BannersUseCase and asks the provider again.
        return new BannersUseCase(provider.get());
    }
}
