package com.ixtetro.domain.homefeed.interactor;

/**
 * Yields DeleteLocalIconFilePath instances. They are backed by FileStorage rather than a feed
 * repository, and the FileStorage is read from the held source at call time.
 */
public final class DeleteLocalIconFilePathFactory implements d.a.c_2<DeleteLocalIconFilePath> {
    private final f.a.a<com.ixtetro.domain.download.repository.FileStorage> repository;

    public DeleteLocalIconFilePathFactory(f.a.a<com.ixtetro.domain.download.repository.FileStorage> repository) {
        this.repository = repository;
    }

    public static DeleteLocalIconFilePathFactory create(f.a.a<com.ixtetro.domain.download.repository.FileStorage> repository) {
        return new DeleteLocalIconFilePathFactory(repository);
    }

    @Override
    public DeleteLocalIconFilePath get() {
        // Each call builds a separate DeleteLocalIconFilePath.
        return new DeleteLocalIconFilePath(repository.get());
    }
}
