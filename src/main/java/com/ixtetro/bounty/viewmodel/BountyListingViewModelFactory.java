/*
 * Builds a BountyFeedViewModel from ten injected providers. The constructor, or the equivalent
 * static create, only stores the providers, and nothing is resolved until get(). get() asks each
 * provider for a value and passes the results straight into the view model constructor. Each get()
 * call builds a new view model, and whether dependencies such as the CompositeDisposable are
 * shared across calls is decided by the providers passed in.
 */
package com.ixtetro.bounty.viewmodel;

import com.ixtetro.domain.bounty.interactor.BountyReportSpamUseCase;
import com.ixtetro.domain.bounty.interactor.GetBountyListingDataUseCase;
import com.ixtetro.domain.bounty.interactor.GetBountyMessageUseCase;
import com.ixtetro.domain.bounty.interactor.GetBountyStatusUseCase;
import com.ixtetro.domain.bounty.interactor.GetSolutionStatusUseCase;
import com.ixtetro.domain.bounty.interactor.UpdateQuestionBookmarkStateUseCase;
import com.ixtetro.domain.bounty.interactor.UpdateSolutionVoteStateUseCase;
import com.ixtetro.events.CommonEventManager;
import com.ixtetro.sharing.WhatsAppSharing;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BountyListingViewModelFactory implements Factory<BountyFeedViewModel> {
  /**
   * Supplies the CompositeDisposable that get() passes first to BountyFeedViewModel.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  private final Provider<WhatsAppSharing> whatsAppSharing;

  private final Provider<GetBountyListingDataUseCase> getBountyListingDataUseCase;

  private final Provider<BountyReportSpamUseCase> bountyReportSpamUseCase;

  private final Provider<UpdateSolutionVoteStateUseCase> updateSolutionVoteStateUseCase;

  private final Provider<CommonEventManager> commonEventManager;

  private final Provider<UpdateQuestionBookmarkStateUseCase> updateQuestionBookmarkStateUseCase;

  private final Provider<GetBountyStatusUseCase> getBountyStatusUseCase;

  private final Provider<GetSolutionStatusUseCase> getSolutionStatusUseCase;

  private final Provider<GetBountyMessageUseCase> getBountyMessageUseCase;

  /**
   * Only stores the providers and calls none of them, so a provider that throws does so later,
   * inside get().
   */
  public BountyListingViewModelFactory(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<WhatsAppSharing> whatsAppSharing,
      Provider<GetBountyListingDataUseCase> getBountyListingDataUseCase,
      Provider<BountyReportSpamUseCase> bountyReportSpamUseCase,
      Provider<UpdateSolutionVoteStateUseCase> updateSolutionVoteStateUseCase,
      Provider<CommonEventManager> commonEventManager,
      Provider<UpdateQuestionBookmarkStateUseCase> updateQuestionBookmarkStateUseCase,
      Provider<GetBountyStatusUseCase> getBountyStatusUseCase,
      Provider<GetSolutionStatusUseCase> getSolutionStatusUseCase,
      Provider<GetBountyMessageUseCase> getBountyMessageUseCase) {
    this.schedulerProvider = schedulerProvider;
    this.whatsAppSharing = whatsAppSharing;
    this.getBountyListingDataUseCase = getBountyListingDataUseCase;
    this.bountyReportSpamUseCase = bountyReportSpamUseCase;
    this.updateSolutionVoteStateUseCase = updateSolutionVoteStateUseCase;
    this.commonEventManager = commonEventManager;
    this.updateQuestionBookmarkStateUseCase = updateQuestionBookmarkStateUseCase;
    this.getBountyStatusUseCase = getBountyStatusUseCase;
    this.getSolutionStatusUseCase = getSolutionStatusUseCase;
    this.getBountyMessageUseCase = getBountyMessageUseCase;
  }

  /**
   * Called once per requested view model; nothing is cached here, so two calls yield two distinct
   * BountyFeedViewModel objects.
   */
  @Override
  public BountyFeedViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order. The list
    // must stay in the order of BountyFeedViewModel's constructor, so adding a dependency means
    // adding it at the same position in the fields, this constructor, get() and create().
    return new BountyFeedViewModel(
        schedulerProvider.get(),
        whatsAppSharing.get(),
        getBountyListingDataUseCase.get(),
        bountyReportSpamUseCase.get(),
        updateSolutionVoteStateUseCase.get(),
        commonEventManager.get(),
        updateQuestionBookmarkStateUseCase.get(),
        getBountyStatusUseCase.get(),
        getSolutionStatusUseCase.get(),
        getBountyMessageUseCase.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same ten providers in the same
   * order; it adds no caching, so each call returns a new factory.
   */
  public static BountyListingViewModelFactory create(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<WhatsAppSharing> whatsAppSharing,
      Provider<GetBountyListingDataUseCase> getBountyListingDataUseCase,
      Provider<BountyReportSpamUseCase> bountyReportSpamUseCase,
      Provider<UpdateSolutionVoteStateUseCase> updateSolutionVoteStateUseCase,
      Provider<CommonEventManager> commonEventManager,
      Provider<UpdateQuestionBookmarkStateUseCase> updateQuestionBookmarkStateUseCase,
      Provider<GetBountyStatusUseCase> getBountyStatusUseCase,
      Provider<GetSolutionStatusUseCase> getSolutionStatusUseCase,
      Provider<GetBountyMessageUseCase> getBountyMessageUseCase) {
    return new BountyListingViewModelFactory(
        schedulerProvider,
        whatsAppSharing,
        getBountyListingDataUseCase,
        bountyReportSpamUseCase,
        updateSolutionVoteStateUseCase,
        commonEventManager,
        updateQuestionBookmarkStateUseCase,
        getBountyStatusUseCase,
        getSolutionStatusUseCase,
        getBountyMessageUseCase);
  }
}
