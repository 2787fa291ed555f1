/*
 * Hands out GetDailyAttendance interactors through Dagger's Factory contract. It holds only a
 * provider for DailyAttendanceRepository and wraps that provider's result in a new interactor each
 * time get() runs.
 */
package com.ixtetro.domain.gamification.dailyattendance.interactor;

import com.ixtetro.domain.gamification.dailyattendance.repository.DailyAttendanceRepository;
import dagger.internal.Factory;

public final class GetDailyAttendanceFactory implements Factory<GetDailyAttendance> {
    private final javax.inject.Provider<DailyAttendanceRepository> repository;

    public GetDailyAttendanceFactory(javax.inject.Provider<DailyAttendanceRepository> repository) {
        this.repository = repository;
    }

    public static GetDailyAttendanceFactory create(javax.inject.Provider<DailyAttendanceRepository> repository) {
        return new GetDailyAttendanceFactory(repository);
    }

    @Override
    public GetDailyAttendance get() {
        // Each call builds a separate GetDailyAttendance. The repository is requested here rather
        // than in the constructor, so the provider's scoping alone decides whether calls share it.
        return new GetDailyAttendance(repository.get());
    }
}
