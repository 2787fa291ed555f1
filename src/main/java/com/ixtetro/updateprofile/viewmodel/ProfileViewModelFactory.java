/*
 * Builds an UpdateProfileViewModel from six providers: an Android Context, a CompositeDisposable,
 * the update and fetch profile use cases, a UserProfileDataMapper and ProfileAnalytics. The
 * constructor and create only store the providers. get() resolves all six in the order they appear
 * in the constructor call and returns a new view model each time.
 */
package com.ixtetro.updateprofile.viewmodel;

import android.content.Context;

import com.ixtetro.domain.editprofile.interactor.GetUserProfileUseCase;
import com.ixtetro.domain.editprofile.interactor.UpdateProfileUseCase;
import com.ixtetro.di.analytics.ProfileAnalytics;
import com.ixtetro.updateprofile.mapper.UserProfileDataMapper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<UpdateProfileViewModel> {
  /**
   * The Context comes from a provider, so that binding alone decides which Context the view model
   * receives and how long it lives.
   */
  private final Provider<Context> context;

  private final Provider<CompositeDisposable> compositeDisposable;

  private final Provider<UpdateProfileUseCase> updateProfileUseCase;

  /**
   * The field is named userProfileMapper but fills the UserProfileDataMapper parameter, which is
   * fourth in the get() call.
   */
  private final Provider<UserProfileDataMapper> userProfileMapper;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCase;

  private final Provider<ProfileAnalytics> profileAnalytics;

  public ProfileViewModelFactory(Provider<Context> context,
      Provider<CompositeDisposable> compositeDisposable,
      Provider<UpdateProfileUseCase> updateProfileUseCase,
      Provider<UserProfileDataMapper> userProfileMapper,
      Provider<GetUserProfileUseCase> getUserProfileUseCase,
      Provider<ProfileAnalytics> profileAnalytics) {
    this.context = context;
    this.compositeDisposable = compositeDisposable;
    this.updateProfileUseCase = updateProfileUseCase;
    this.userProfileMapper = userProfileMapper;
    this.getUserProfileUseCase = getUserProfileUseCase;
    this.profileAnalytics = profileAnalytics;
  }

  @Override
  public UpdateProfileViewModel get() {
    // The argument order must match UpdateProfileViewModel's constructor. A provider that throws
    // stops creation before the view model exists.
    return new UpdateProfileViewModel(context.get(), compositeDisposable.get(), updateProfileUseCase.get(), userProfileMapper.get(), getUserProfileUseCase.get(), profileAnalytics.get());
  }

  public static ProfileViewModelFactory create(Provider<Context> context,
      Provider<CompositeDisposable> compositeDisposable,
      Provider<UpdateProfileUseCase> updateProfileUseCase,
      Provider<UserProfileDataMapper> userProfileMapper,
      Provider<GetUserProfileUseCase> getUserProfileUseCase,
      Provider<ProfileAnalytics> profileAnalytics) {
    return new ProfileViewModelFactory(context, compositeDisposable, updateProfileUseCase, userProfileMapper, getUserProfileUseCase, profileAnalytics);
  }
}
