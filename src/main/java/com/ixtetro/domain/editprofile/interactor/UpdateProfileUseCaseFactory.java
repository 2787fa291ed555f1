/*
 * Builds UpdateProfileUseCase objects around the UpdateProfileRepository given by the provider,
 * the same repository type that EditProfileUseCaseFactory passes to GetUserProfileUseCase.
 */
package com.ixtetro.domain.editprofile.interactor;

import com.ixtetro.domain.editprofile.repository.UpdateProfileRepository;

public final class UpdateProfileUseCaseFactory implements dagger.internal.Factory<UpdateProfileUseCase> {

    private final javax.inject.Provider<UpdateProfileRepository> provider;

    public UpdateProfileUseCaseFactory(javax.inject.Provider<UpdateProfileRepository> provider) {
        this.provider = provider;
    }

    public static UpdateProfileUseCaseFactory create(javax.inject.Provider<UpdateProfileRepository> provider) {
        return new UpdateProfileUseCaseFactory(provider);
    }

    @Override
    public UpdateProfileUseCase get() {
        // Both the repository lookup and the construction happen on every call, with no caching in
        // this factory.
        return new UpdateProfileUseCase(provider.get());
    }
}
