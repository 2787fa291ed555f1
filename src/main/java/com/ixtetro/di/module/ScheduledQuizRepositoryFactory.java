/*
 * Builds a ScheduledQuizRepository from a ScheduledQuizApi and a ScheduledQuizDao. get pulls both
 * from their providers at call time and passes them to
 * ScheduledQuizModule.provideScheduledQuizRepository rather than to AppModule. The module method's
 * result must not be null.
 */
package com.ixtetro.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixtetro.scheduledquiz.data.source.ScheduledQuizApi;
import com.ixtetro.scheduledquiz.data.source.ScheduledQuizDao;
import com.ixtetro.scheduledquiz.dao.repository.ScheduledQuizRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduledQuizRepositoryFactory implements Factory<ScheduledQuizRepository> {
    /**
     * Resolved lazily: neither the API nor the DAO is requested until get runs.
     */
    private final Provider<ScheduledQuizApi> scheduledQuizApiProvider;

    private final Provider<ScheduledQuizDao> scheduledQuizDaoProvider;

    public ScheduledQuizRepositoryFactory(Provider<ScheduledQuizApi> scheduledQuizApiProvider,
            Provider<ScheduledQuizDao> scheduledQuizDaoProvider) {
        this.scheduledQuizApiProvider = scheduledQuizApiProvider;
        this.scheduledQuizDaoProvider = scheduledQuizDaoProvider;
    }

    @Override
    public ScheduledQuizRepository get() {
        // Both providers are read on every call, API first, and the module method runs again; no
        // repository is cached here.
        return provideScheduledQuizRepository(scheduledQuizApiProvider.get(), scheduledQuizDaoProvider.get());
    }

    public static ScheduledQuizRepositoryFactory create(Provider<ScheduledQuizApi> scheduledQuizApiProvider,
                                                        Provider<ScheduledQuizDao> scheduledQuizDaoProvider) {
        return new ScheduledQuizRepositoryFactory(scheduledQuizApiProvider, scheduledQuizDaoProvider);
    }

    public static ScheduledQuizRepository provideScheduledQuizRepository(ScheduledQuizApi scheduledQuizApi,
                                                                         ScheduledQuizDao scheduledQuizDao) {
        // A null repository throws NullPointerException with this message.
        return checkNotNull(ScheduledQuizModule.provideScheduledQuizRepository(scheduledQuizApi, scheduledQuizDao),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
