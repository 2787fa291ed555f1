/*
 * Supplies GetUserBioStatus interactors through Dagger's Factory interface, resolving a
 * MyBioRepository from its provider on every get() and passing it to the interactor's constructor.
 */
package com.ixtetro.domain.gamification.mybio.interactor;

public final class GetUserBioStatusFactory implements dagger.internal.Factory<GetUserBioStatus> {
    private final javax.inject.Provider<com.ixtetro.data.mybio.repository.MyBioRepository> repository;

    public GetUserBioStatusFactory(javax.inject.Provider<com.ixtetro.data.mybio.repository.MyBioRepository> repository) {
        this.repository = repository;
    }

    public static GetUserBioStatusFactory create(javax.inject.Provider<com.ixtetro.data.mybio.repository.MyBioRepository> repository) {
        return new GetUserBioStatusFactory(repository);
    }

    @Override
    public GetUserBioStatus get() {
        // Returns a distinct object on each call, because this factory keeps no reference to what
        // it has built.
        return new GetUserBioStatus(repository.get());
    }
}
