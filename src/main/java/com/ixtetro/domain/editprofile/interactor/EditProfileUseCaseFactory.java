package com.ixtetro.domain.editprofile.interactor;

import com.ixtetro.domain.editprofile.repository.UpdateProfileRepository;

/**
 * This class yields GetUserProfileUseCase, not an edit use case. It shares UpdateProfileRepository
 * with UpdateProfileUseCaseFactory, which matters when lookups go by produced type.
 */
public final class EditProfileUseCaseFactory implements d.a.c_2<GetUserProfileUseCase> {

    private final f.a.a<UpdateProfileRepository> provider;

    public EditProfileUseCaseFactory(f.a.a<UpdateProfileRepository> provider) {
        this.provider = provider;
    }

    public static EditProfileUseCaseFactory create(f.a.a<UpdateProfileRepository> provider) {
        return new EditProfileUseCaseFactory(provider);
    }

    @Override
    public GetUserProfileUseCase get() {
        return new GetUserProfileUseCase(provider.get());
    }
}
