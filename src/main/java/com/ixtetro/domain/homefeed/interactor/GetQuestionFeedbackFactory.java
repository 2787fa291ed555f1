package com.ixtetro.domain.homefeed.interactor;

/**
 * Yields SubmitHomeFeedData instances. Every get() builds a new one from the HomeFeedRepository
 * read at call time.
 */
public final class GetQuestionFeedbackFactory implements d.a.c_2<SubmitHomeFeedData> {
    private final f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository;

    public GetQuestionFeedbackFactory(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static GetQuestionFeedbackFactory create(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        return new GetQuestionFeedbackFactory(repository);
    }

    @Override
    public SubmitHomeFeedData get() {
        // Each call builds a separate SubmitHomeFeedData.
        return new SubmitHomeFeedData(repository.get());
    }
}
