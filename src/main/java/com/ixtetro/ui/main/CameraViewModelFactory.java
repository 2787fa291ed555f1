/*
 * Dagger factory that builds a CameraViewModel from seventeen dependencies: a CompositeDisposable,
 * ten camera-screen use cases, a CameraViewState, three repositories, the RalrelorDatabase and
 * AppPreferences. The constructor and create() only store the providers, and get() resolves them
 * all and calls the view model constructor. The seventeen provider types are all distinct and
 * appear in the same order in every parameter list, field list and call here, so adding or
 * removing a dependency means editing each list in step.
 */
package com.ixtetro.ui.main;

import com.ixtetro.data.promotional.AppPreferences;
import com.ixtetro.data.repository.ConfigRepository;
import com.ixtetro.data.repository.TopOptionRepository;
import com.ixtetro.data.repository.UserActivityRepository;
import com.ixtetro.db.RalrelorDatabase;
import com.ixtetro.domain.camerascreen.interactor.CaptureImageUseCase;
import com.ixtetro.domain.camerascreen.interactor.CropImageUseCase;
import com.ixtetro.domain.camerascreen.interactor.DetectSelfieUseCase;
import com.ixtetro.domain.camerascreen.interactor.FlashToggleUseCase;
import com.ixtetro.domain.camerascreen.interactor.FocusUseCase;
import com.ixtetro.domain.camerascreen.interactor.SaveSelfieDetectedImageUseCase;
import com.ixtetro.domain.camerascreen.interactor.ScanResultUseCase;
import com.ixtetro.domain.camerascreen.interactor.SelfieCameraUseCase;
import com.ixtetro.domain.camerascreen.interactor.SelfieUploadUseCase;
import com.ixtetro.domain.camerascreen.interactor.ZoomUseCase;
import com.ixtetro.ui.main.repository.CameraViewState;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class CameraViewModelFactory implements Factory<CameraViewModel> {
  /**
   * Supplies the CompositeDisposable that get() passes first.
   */
  private final Provider<CompositeDisposable> schedulerProvider;

  /**
   * Supplies the ScanResultUseCase, the second view-model argument.
   */
  private final Provider<ScanResultUseCase> cameraInteractorProvider;

  /**
   * Supplies the DetectSelfieUseCase, the third argument.
   */
  private final Provider<DetectSelfieUseCase> cameraAnalyticsProvider;

  /**
   * Supplies the SelfieUploadUseCase, the fourth argument.
   */
  private final Provider<SelfieUploadUseCase> startInteractorProvider;

  /**
   * Supplies the CaptureImageUseCase, the fifth argument.
   */
  private final Provider<CaptureImageUseCase> cancelInteractorProvider;

  /**
   * Supplies the CropImageUseCase, the sixth argument.
   */
  private final Provider<CropImageUseCase> uploadInteractorProvider;

  /**
   * Supplies the SelfieCameraUseCase, the seventh argument.
   */
  private final Provider<SelfieCameraUseCase> saveInteractorProvider;

  /**
   * Supplies the SaveSelfieDetectedImageUseCase, the eighth argument.
   */
  private final Provider<SaveSelfieDetectedImageUseCase> saveSelfieProvider;

  /**
   * Supplies the FlashToggleUseCase, the ninth argument.
   */
  private final Provider<FlashToggleUseCase> imageInteractorProvider;

  /**
   * Supplies the ZoomUseCase, the tenth argument.
   */
  private final Provider<ZoomUseCase> selfieInteractorProvider;

  /**
   * Supplies the CameraViewState, the eleventh argument.
   */
  private final Provider<CameraViewState> viewStateProvider;

  /**
   * Supplies the FocusUseCase, the twelfth argument.
   */
  private final Provider<FocusUseCase> checkInteractorProvider;

  /**
   * Supplies the ConfigRepository, the thirteenth argument.
   */
  private final Provider<ConfigRepository> userRepositoryProvider;

  /**
   * Supplies the UserActivityRepository, the fourteenth argument.
   */
  private final Provider<UserActivityRepository> preferenceProvider;

  /**
   * Supplies the RalrelorDatabase, the fifteenth argument.
   */
  private final Provider<RalrelorDatabase> databaseProvider;

  /**
   * Supplies the TopOptionRepository, the sixteenth argument.
   */
  private final Provider<TopOptionRepository> localDataProvider;

  /**
   * Supplies the AppPreferences, the last argument.
   */
  private final Provider<AppPreferences> sharedPrefsProvider;

  /**
   * Stores the providers without resolving any, so no dependency is created until get() runs.
   */
  public CameraViewModelFactory(Provider<CompositeDisposable> schedulerProvider,
      Provider<ScanResultUseCase> cameraInteractorProvider,
      Provider<DetectSelfieUseCase> cameraAnalyticsProvider,
      Provider<SelfieUploadUseCase> startInteractorProvider,
      Provider<CaptureImageUseCase> cancelInteractorProvider,
      Provider<CropImageUseCase> uploadInteractorProvider,
      Provider<SelfieCameraUseCase> saveInteractorProvider,
      Provider<SaveSelfieDetectedImageUseCase> saveSelfieProvider,
      Provider<FlashToggleUseCase> imageInteractorProvider,
      Provider<ZoomUseCase> selfieInteractorProvider,
      Provider<CameraViewState> viewStateProvider,
      Provider<FocusUseCase> checkInteractorProvider,
      Provider<ConfigRepository> userRepositoryProvider,
      Provider<UserActivityRepository> preferenceProvider,
      Provider<RalrelorDatabase> databaseProvider,
      Provider<TopOptionRepository> localDataProvider,
      Provider<AppPreferences> sharedPrefsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.cameraInteractorProvider = cameraInteractorProvider;
    this.cameraAnalyticsProvider = cameraAnalyticsProvider;
    this.startInteractorProvider = startInteractorProvider;
    this.cancelInteractorProvider = cancelInteractorProvider;
    this.uploadInteractorProvider = uploadInteractorProvider;
    this.saveInteractorProvider = saveInteractorProvider;
    this.saveSelfieProvider = saveSelfieProvider;
    this.imageInteractorProvider = imageInteractorProvider;
    this.selfieInteractorProvider = selfieInteractorProvider;
    this.viewStateProvider = viewStateProvider;
    this.checkInteractorProvider = checkInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.databaseProvider = databaseProvider;
    this.localDataProvider = localDataProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public CameraViewModel get() {
    // Resolves every provider once per call, left to right, from schedulerProvider to
    // sharedPrefsProvider. If one throws, the providers before it have already been resolved and
    // no view model is returned.
    return new CameraViewModel(schedulerProvider.get(), cameraInteractorProvider.get(), cameraAnalyticsProvider.get(), startInteractorProvider.get(), cancelInteractorProvider.get(), uploadInteractorProvider.get(), saveInteractorProvider.get(), saveSelfieProvider.get(), imageInteractorProvider.get(), selfieInteractorProvider.get(), viewStateProvider.get(), checkInteractorProvider.get(), userRepositoryProvider.get(), preferenceProvider.get(), databaseProvider.get(), localDataProvider.get(), sharedPrefsProvider.get());
  }

  public static CameraViewModelFactory create(Provider<CompositeDisposable> schedulerProvider,
      Provider<ScanResultUseCase> cameraInteractorProvider,
      Provider<DetectSelfieUseCase> cameraAnalyticsProvider,
      Provider<SelfieUploadUseCase> startInteractorProvider,
      Provider<CaptureImageUseCase> cancelInteractorProvider,
      Provider<CropImageUseCase> uploadInteractorProvider,
      Provider<SelfieCameraUseCase> saveInteractorProvider,
      Provider<SaveSelfieDetectedImageUseCase> saveSelfieProvider,
      Provider<FlashToggleUseCase> imageInteractorProvider,
      Provider<ZoomUseCase> selfieInteractorProvider,
      Provider<CameraViewState> viewStateProvider,
      Provider<FocusUseCase> checkInteractorProvider,
      Provider<ConfigRepository> userRepositoryProvider,
      Provider<UserActivityRepository> preferenceProvider,
      Provider<RalrelorDatabase> databaseProvider,
      Provider<TopOptionRepository> localDataProvider,
      Provider<AppPreferences> sharedPrefsProvider) {
    // Forwards the same seventeen providers, in the same order, to the constructor.
    return new CameraViewModelFactory(schedulerProvider, cameraInteractorProvider, cameraAnalyticsProvider, startInteractorProvider, cancelInteractorProvider, uploadInteractorProvider, saveInteractorProvider, saveSelfieProvider, imageInteractorProvider, selfieInteractorProvider, viewStateProvider, checkInteractorProvider, userRepositoryProvider, preferenceProvider, databaseProvider, localDataProvider, sharedPrefsProvider);
  }
}
