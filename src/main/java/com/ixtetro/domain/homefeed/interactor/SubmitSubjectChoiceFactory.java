package com.ixtetro.domain.homefeed.interactor;

/**
 * Yields a fresh SubmitSubjectChoice on every get(). The HomeFeedRepository is read from the held
 * source at call time.
 */
public final class SubmitSubjectChoiceFactory implements d.a.c_2<SubmitSubjectChoice> {
    private final f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository;

    public SubmitSubjectChoiceFactory(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        this.repository = repository;
    }

    public static SubmitSubjectChoiceFactory create(f.a.a<com.ixtetro.domain.homefeed.repository.HomeFeedRepository> repository) {
        return new SubmitSubjectChoiceFactory(repository);
    }

    @Override
    public SubmitSubjectChoice get() {
        // Each call builds a separate SubmitSubjectChoice.
        return new SubmitSubjectChoice(repository.get());
    }
}
