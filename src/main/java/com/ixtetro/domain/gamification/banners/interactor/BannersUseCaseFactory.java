package com.ixtetro.domain.gamification.banners.interactor;

import com.ixtetro.domain.gamification.banners.repository.BannersRepository;
import d.a.c_2;

public final class BannersUseCaseFactory implements c_2<BannersUseCase> {

    private final f.a.a<BannersRepository> provider;

    public BannersUseCaseFactory(f.a.a<BannersRepository> provider) {
        this.provider = provider;
    }

    public static BannersUseCaseFactory create(f.a.a<BannersRepository> provider) {
        return new BannersUseCaseFactory(provider);
    }

    @Override
    public BannersUseCase get() {
        // Each call returns a new BannersUseCase. The BannersRepository is taken from the provider
        // per call, so instance sharing follows the provider's scope.
        return new BannersUseCase(provider.get());
    }
}
