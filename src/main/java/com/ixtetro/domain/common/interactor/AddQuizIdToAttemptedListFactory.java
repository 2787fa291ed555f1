package com.ixtetro.domain.common.interactor;

import com.ixtetro.domain.common.repository.AttemptedTestRepository;

public final class AddQuizIdToAttemptedListFactory implements d.a.c_2<AddQuizIdToAttemptedList> {

    private final f.a.a<AttemptedTestRepository> provider;

    public AddQuizIdToAttemptedListFactory(f.a.a<AttemptedTestRepository> provider) {
        this.provider = provider;
    }

    public static AddQuizIdToAttemptedListFactory create(f.a.a<AttemptedTestRepository> provider) {
        return new AddQuizIdToAttemptedListFactory(provider);
    }

    @Override
    public AddQuizIdToAttemptedList get() {
        // Each call returns a new AddQuizIdToAttemptedList. It shares the AttemptedTestRepository
        // type with CheckQuizAttempted, so both see the same store only if the provider is scoped.
        return new AddQuizIdToAttemptedList(provider.get());
    }
}
