/*
 * Creates GetUserProfileUseCase objects, each from the UpdateProfileRepository the provider
 * supplies; the factory's type argument, not its name, fixes what it returns.
 */
package com.ixtetro.domain.editprofile.interactor;

import com.ixtetro.domain.editprofile.repository.UpdateProfileRepository;

public final class EditProfileUseCaseFactory implements dagger.internal.Factory<GetUserProfileUseCase> {

    private final javax.inject.Provider<UpdateProfileRepository> provider;

    public EditProfileUseCaseFactory(javax.inject.Provider<UpdateProfileRepository> provider) {
        this.provider = provider;
    }

    public static EditProfileUseCaseFactory create(javax.inject.Provider<UpdateProfileRepository> provider) {
        return new EditProfileUseCaseFactory(provider);
    }

    @Override
    public GetUserProfileUseCase get() {
        // The repository is resolved on demand, and each call returns a new use case.
        return new GetUserProfileUseCase(provider.get());
    }
}
