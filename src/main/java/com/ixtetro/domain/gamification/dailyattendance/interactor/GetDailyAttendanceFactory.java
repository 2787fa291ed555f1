package com.ixtetro.domain.gamification.dailyattendance.interactor;

import com.ixtetro.domain.gamification.dailyattendance.repository.DailyAttendanceRepository;
import d.a.c_2;

/**
 * Yields a fresh GetDailyAttendance on every get(). The repository is read from the held source at
 * that call, not when this factory is built.
 */
public final class GetDailyAttendanceFactory implements c_2<GetDailyAttendance> {
    private final f.a.a<DailyAttendanceRepository> repository;

    public GetDailyAttendanceFactory(f.a.a<DailyAttendanceRepository> repository) {
        this.repository = repository;
    }

    public static GetDailyAttendanceFactory create(f.a.a<DailyAttendanceRepository> repository) {
        return new GetDailyAttendanceFactory(repository);
    }

    @Override
    public GetDailyAttendance get() {
        // A new use case is created on each call, so callers never share one instance through this
        // factory.
        return new GetDailyAttendance(repository.get());
    }
}
