/*
 * Dagger factory that builds an InviteFriendViewModel from four providers: a CompositeDisposable,
 * a ShareTextUseCase, a WhatsAppSharing and an InviteAnalyticsTracker. Each get() resolves all
 * four and constructs a new view model; the static create method is how the factory itself is
 * obtained.
 */
package com.ixtetro.invitefriend.invitehome.ui.viewmodel;

import com.ixtetro.domain.invite.usecase.sharetext.ShareTextUseCase;
import com.ixtetro.invitefriend.analytics.InviteAnalyticsTracker;
import com.ixtetro.sharing.WhatsAppSharing;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InviteFriendPresenterFactory implements Factory<InviteFriendViewModel> {
  /**
   * Supplies the CompositeDisposable passed as the view model's first constructor argument.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  private final Provider<ShareTextUseCase> useCaseProvider;

  /**
   * Supplies the WhatsAppSharing instance passed as the third constructor argument.
   */
  private final Provider<WhatsAppSharing> preferenceHelperProvider;

  private final Provider<InviteAnalyticsTracker> analyticsProvider;

  public InviteFriendPresenterFactory(Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<ShareTextUseCase> useCaseProvider,
      Provider<WhatsAppSharing> preferenceHelperProvider,
      Provider<InviteAnalyticsTracker> analyticsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.useCaseProvider = useCaseProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InviteFriendViewModel get() {
    // The providers are resolved left to right, one get() each, and their results go straight into
    // a new view model in constructor order: disposable, use case, sharing, tracker.
    return new InviteFriendViewModel(schedulerProvider.get(), useCaseProvider.get(), preferenceHelperProvider.get(), analyticsProvider.get());
  }

  /**
   * Forwards the four providers unchanged to the constructor, without validating them.
   */
  public static InviteFriendPresenterFactory create(Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<ShareTextUseCase> useCaseProvider,
      Provider<WhatsAppSharing> preferenceHelperProvider,
      Provider<InviteAnalyticsTracker> analyticsProvider) {
    return new InviteFriendPresenterFactory(schedulerProvider, useCaseProvider, preferenceHelperProvider, analyticsProvider);
  }
}
