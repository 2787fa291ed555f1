/*
 * Builds a SettingDetailViewModel from six dependency providers: a CompositeDisposable, the
 * playlist, sort, filter and search use cases, and a SettingDetailMapper. The constructor and
 * create only store the providers, so creating the factory does no work. Each get() resolves every
 * provider and yields a new view model wired with whatever each provider returns at that moment.
 * The static create method does the same as the constructor and can be used in its place.
 */
package com.ixtetro.gamification.settings.settingdetail.viewmodel;

import com.ixtetro.domain.gamification.playlist.interactor.PlaylistFilterUseCase;
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistSearchUseCase;
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistSortUseCase;
import com.ixtetro.domain.gamification.playlist.interactor.PlaylistsUseCase;
import com.ixtetro.gamification.settingdetail.mapper.SettingDetailMapper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory<SettingDetailViewModel> {
  /**
   * Providers rather than instances are held, so nothing is resolved until get() runs.
   */
  private final Provider<CompositeDisposable> compositeDisposable;

  private final Provider<PlaylistsUseCase> playlistsUseCase;

  private final Provider<PlaylistSortUseCase> playlistSortUseCase;

  private final Provider<PlaylistFilterUseCase> playlistFilterUseCase;

  private final Provider<PlaylistSearchUseCase> playlistSearchUseCase;

  private final Provider<SettingDetailMapper> settingDetailMapper;

  public UseCaseFactory(Provider<CompositeDisposable> compositeDisposable,
      Provider<PlaylistsUseCase> playlistsUseCase, Provider<PlaylistSortUseCase> playlistSortUseCase,
      Provider<PlaylistFilterUseCase> playlistFilterUseCase,
      Provider<PlaylistSearchUseCase> playlistSearchUseCase, Provider<SettingDetailMapper> settingDetailMapper) {
    this.compositeDisposable = compositeDisposable;
    this.playlistsUseCase = playlistsUseCase;
    this.playlistSortUseCase = playlistSortUseCase;
    this.playlistFilterUseCase = playlistFilterUseCase;
    this.playlistSearchUseCase = playlistSearchUseCase;
    this.settingDetailMapper = settingDetailMapper;
  }

  @Override
  public SettingDetailViewModel get() {
    // Providers are resolved left to right in argument order, so any side effect of one get()
    // happens before the next. The argument order must match the SettingDetailViewModel
    // constructor.
    return new SettingDetailViewModel(compositeDisposable.get(), playlistsUseCase.get(), playlistSortUseCase.get(), playlistFilterUseCase.get(), playlistSearchUseCase.get(), settingDetailMapper.get());
  }

  public static UseCaseFactory create(Provider<CompositeDisposable> compositeDisposable,
      Provider<PlaylistsUseCase> playlistsUseCase, Provider<PlaylistSortUseCase> playlistSortUseCase,
      Provider<PlaylistFilterUseCase> playlistFilterUseCase,
      Provider<PlaylistSearchUseCase> playlistSearchUseCase, Provider<SettingDetailMapper> settingDetailMapper) {
    return new UseCaseFactory(compositeDisposable, playlistsUseCase, playlistSortUseCase, playlistFilterUseCase, playlistSearchUseCase, settingDetailMapper);
  }
}
