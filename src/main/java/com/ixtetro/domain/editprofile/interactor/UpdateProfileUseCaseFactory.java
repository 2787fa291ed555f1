package com.ixtetro.domain.editprofile.interactor;

import com.ixtetro.domain.editprofile.repository.UpdateProfileRepository;

public final class UpdateProfileUseCaseFactory implements d.a.c_2<UpdateProfileUseCase> {

    private final f.a.a<UpdateProfileRepository> provider;

    public UpdateProfileUseCaseFactory(f.a.a<UpdateProfileRepository> provider) {
        this.provider = provider;
    }

    public static UpdateProfileUseCaseFactory create(f.a.a<UpdateProfileRepository> provider) {
        return new UpdateProfileUseCaseFactory(provider);
    }

    @Override
    public UpdateProfileUseCase get() {
        // Each call returns a new UpdateProfileUseCase. Its repository is resolved per call from
        // the same provider type that the profile read path uses.
        return new UpdateProfileUseCase(provider.get());
    }
}
