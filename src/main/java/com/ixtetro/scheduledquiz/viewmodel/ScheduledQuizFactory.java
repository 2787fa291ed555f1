/*
 * Builds ScheduledQuizViewModel instances from a repository obtained through an injected provider,
 * which is kept from construction onward.
 */
package com.ixtetro.scheduledquiz.viewmodel;

import com.ixtetro.scheduledquiz.dao.repository.ScheduledQuizRepository;
import dagger.internal.Factory;

public final class ScheduledQuizFactory implements Factory<ScheduledQuizViewModel> {
    private final javax.inject.Provider<ScheduledQuizRepository> repositoryProvider;

    public ScheduledQuizFactory(javax.inject.Provider<ScheduledQuizRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ScheduledQuizFactory create(javax.inject.Provider<ScheduledQuizRepository> repositoryProvider) {
        return new ScheduledQuizFactory(repositoryProvider);
    }

    @Override
    public ScheduledQuizViewModel get() {
        // The provider is asked again on each call, and a new view model is returned each time.
        return new ScheduledQuizViewModel(this.repositoryProvider.get());
    }
}
