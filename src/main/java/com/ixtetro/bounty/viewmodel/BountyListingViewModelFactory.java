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

/**
 * Field names do not follow their types: sharedPreferences holds WhatsAppSharing, bountyRepository
 * holds CommonEventManager, and the mapper and interactor names hold use cases. Trust the types.
 */
public final class BountyListingViewModelFactory implements Factory<BountyFeedViewModel> {
  private final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  /**
   * Holds a WhatsAppSharing provider despite its name.
   */
  private final Provider<WhatsAppSharing> sharedPreferences;

  private final Provider<GetBountyListingDataUseCase> getBountyListingDataUseCase;

  private final Provider<BountyReportSpamUseCase> bountyReportSpamUseCase;

  private final Provider<UpdateSolutionVoteStateUseCase> updateSolutionVoteStateUseCase;

  /**
   * Holds a CommonEventManager provider despite its name.
   */
  private final Provider<CommonEventManager> bountyRepository;

  private final Provider<UpdateQuestionBookmarkStateUseCase> updateQuestionBookmarkStateUseCase;

  /**
   * Holds a GetBountyStatusUseCase provider despite its name.
   */
  private final Provider<GetBountyStatusUseCase> bountyDataMapper;

  /**
   * Holds a GetSolutionStatusUseCase provider despite its name.
   */
  private final Provider<GetSolutionStatusUseCase> bountyItemMapper;

  /**
   * Holds a GetBountyMessageUseCase provider despite its name.
   */
  private final Provider<GetBountyMessageUseCase> bountyInteractor;

  public BountyListingViewModelFactory(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<WhatsAppSharing> sharedPreferences,
      Provider<GetBountyListingDataUseCase> getBountyListingDataUseCase,
      Provider<BountyReportSpamUseCase> bountyReportSpamUseCase,
      Provider<UpdateSolutionVoteStateUseCase> updateSolutionVoteStateUseCase,
      Provider<CommonEventManager> bountyRepository,
      Provider<UpdateQuestionBookmarkStateUseCase> updateQuestionBookmarkStateUseCase,
      Provider<GetBountyStatusUseCase> bountyDataMapper,
      Provider<GetSolutionStatusUseCase> bountyItemMapper,
      Provider<GetBountyMessageUseCase> bountyInteractor) {
    this.schedulerProvider = schedulerProvider;
    this.sharedPreferences = sharedPreferences;
    this.getBountyListingDataUseCase = getBountyListingDataUseCase;
    this.bountyReportSpamUseCase = bountyReportSpamUseCase;
    this.updateSolutionVoteStateUseCase = updateSolutionVoteStateUseCase;
    this.bountyRepository = bountyRepository;
    this.updateQuestionBookmarkStateUseCase = updateQuestionBookmarkStateUseCase;
    this.bountyDataMapper = bountyDataMapper;
    this.bountyItemMapper = bountyItemMapper;
    this.bountyInteractor = bountyInteractor;
  }

  @Override
  public BountyFeedViewModel get() {
    // Ten providers are resolved in order on every call; the order must match the
    // BountyFeedViewModel constructor, so adding or moving a parameter needs the same change here,
    // in the constructor and in create().
    return new BountyFeedViewModel(
        schedulerProvider.get(),
        sharedPreferences.get(),
        getBountyListingDataUseCase.get(),
        bountyReportSpamUseCase.get(),
        updateSolutionVoteStateUseCase.get(),
        bountyRepository.get(),
        updateQuestionBookmarkStateUseCase.get(),
        bountyDataMapper.get(),
        bountyItemMapper.get(),
        bountyInteractor.get());
  }

  public static BountyListingViewModelFactory create(
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
      Provider<WhatsAppSharing> sharedPreferences,
      Provider<GetBountyListingDataUseCase> getBountyListingDataUseCase,
      Provider<BountyReportSpamUseCase> bountyReportSpamUseCase,
      Provider<UpdateSolutionVoteStateUseCase> updateSolutionVoteStateUseCase,
      Provider<CommonEventManager> bountyRepository,
      Provider<UpdateQuestionBookmarkStateUseCase> updateQuestionBookmarkStateUseCase,
      Provider<GetBountyStatusUseCase> bountyDataMapper,
      Provider<GetSolutionStatusUseCase> bountyItemMapper,
      Provider<GetBountyMessageUseCase> bountyInteractor) {
    return new BountyListingViewModelFactory(
        schedulerProvider,
        sharedPreferences,
        getBountyListingDataUseCase,
        bountyReportSpamUseCase,
        updateSolutionVoteStateUseCase,
        bountyRepository,
        updateQuestionBookmarkStateUseCase,
        bountyDataMapper,
        bountyItemMapper,
        bountyInteractor);
  }
}
