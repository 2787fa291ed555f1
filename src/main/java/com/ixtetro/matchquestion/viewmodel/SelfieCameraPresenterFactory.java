/*
 * Creates a SelfieCameraPresenter from six providers: the constructor and create() store them, and
 * each get() resolves all six in constructor order and builds a new presenter with the results.
 * Nothing is cached, so any sharing of the CompositeDisposable, use cases, CameraViewState or
 * UserActivityRepository comes from their own bindings.
 */
package com.ixtetro.matchquestion.viewmodel;

import com.ixtetro.data.repository.UserActivityRepository;
import com.ixtetro.domain.camerascreen.interactor.DetectSelfieUseCase;
import com.ixtetro.domain.camerascreen.interactor.SaveSelfieDetectedImageUseCase;
import com.ixtetro.domain.camerascreen.interactor.SelfieCameraUseCase;
import com.ixtetro.ui.main.repository.CameraViewState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelfieCameraPresenterFactory implements Factory<SelfieCameraPresenter> {
    /**
     * Field order differs from constructor order; get() follows the constructor, and that is the
     * order SelfieCameraPresenter's constructor must accept.
     */
    private final Provider<CameraViewState> adapterProvider;
    private final Provider<SelfieCameraUseCase> cameraUseCaseProvider;
    private final Provider<DetectSelfieUseCase> detectUseCaseProvider;
    private final Provider<UserActivityRepository> imageStoreProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> presenterProvider;
    private final Provider<SaveSelfieDetectedImageUseCase> saveSelfieUseCaseProvider;

    /**
     * Six distinct parameter types mean a misordered call to this constructor fails to compile;
     * null providers are not rejected here and surface as a NullPointerException in get().
     */
    public SelfieCameraPresenterFactory(Provider<io.reactivex.disposables.CompositeDisposable> presenterProvider, Provider<DetectSelfieUseCase> detectUseCaseProvider, Provider<CameraViewState> adapterProvider, Provider<SaveSelfieDetectedImageUseCase> saveSelfieUseCaseProvider, Provider<SelfieCameraUseCase> cameraUseCaseProvider, Provider<UserActivityRepository> imageStoreProvider) {
        this.presenterProvider = presenterProvider;
        this.detectUseCaseProvider = detectUseCaseProvider;
        this.adapterProvider = adapterProvider;
        this.saveSelfieUseCaseProvider = saveSelfieUseCaseProvider;
        this.cameraUseCaseProvider = cameraUseCaseProvider;
        this.imageStoreProvider = imageStoreProvider;
    }

    public static SelfieCameraPresenterFactory create(Provider<io.reactivex.disposables.CompositeDisposable> presenterProvider, Provider<DetectSelfieUseCase> detectUseCaseProvider, Provider<CameraViewState> adapterProvider, Provider<SaveSelfieDetectedImageUseCase> saveSelfieUseCaseProvider, Provider<SelfieCameraUseCase> cameraUseCaseProvider, Provider<UserActivityRepository> imageStoreProvider) {
        return new SelfieCameraPresenterFactory(presenterProvider, detectUseCaseProvider, adapterProvider, saveSelfieUseCaseProvider, cameraUseCaseProvider, imageStoreProvider);
    }

    @Override
    public SelfieCameraPresenter get() {
        // Arguments are evaluated left to right, so the CompositeDisposable is obtained first and
        // the UserActivityRepository last; a throw part way leaves the later providers uncalled
        // and creates no presenter.
        return new SelfieCameraPresenter(this.presenterProvider.get(), this.detectUseCaseProvider.get(), this.adapterProvider.get(), this.saveSelfieUseCaseProvider.get(), this.cameraUseCaseProvider.get(), this.imageStoreProvider.get());
    }
}
