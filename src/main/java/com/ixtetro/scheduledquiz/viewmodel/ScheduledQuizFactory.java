package com.ixtetro.scheduledquiz.viewmodel;

import com.ixtetro.scheduledquiz.dao.repository.ScheduledQuizRepository;
import d.a.c_2;

/**
 * Builds a new ScheduledQuizViewModel on every get(), reading the repository from the provider at
 * that moment rather than at construction.
 */
public final class ScheduledQuizFactory implements c_2<ScheduledQuizViewModel> {
    private final f.a.a<ScheduledQuizRepository> repositoryProvider;

    public ScheduledQuizFactory(f.a.a<ScheduledQuizRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ScheduledQuizFactory create(f.a.a<ScheduledQuizRepository> repositoryProvider) {
        return new ScheduledQuizFactory(repositoryProvider);
    }

    @Override
    public ScheduledQuizViewModel get() {
        return new ScheduledQuizViewModel(this.repositoryProvider.get());
    }
}
