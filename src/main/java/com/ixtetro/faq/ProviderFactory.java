/*
 * Builds a FaqViewModel on demand from two stored providers, one for a CompositeDisposable and one
 * for a FaqRepository. The static create method and the constructor only keep the providers, and
 * nothing is resolved until get() runs.
 */
package com.ixtetro.faq;

import com.ixtetro.data.repository.FaqRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class ProviderFactory implements Factory<FaqViewModel> {

    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<FaqRepository> faqRepositoryProvider;

    public ProviderFactory(Provider<CompositeDisposable> compositeDisposableProvider,
                           Provider<FaqRepository> faqRepositoryProvider) {
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.faqRepositoryProvider = faqRepositoryProvider;
    }

    public static ProviderFactory create(Provider<CompositeDisposable> compositeDisposableProvider,
                                         Provider<FaqRepository> faqRepositoryProvider) {

        return new ProviderFactory(compositeDisposableProvider, faqRepositoryProvider);
    }

    @Override
    public FaqViewModel get() {
        // Each call constructs a new view model from whatever instances the two providers hand out
        // at that moment, passing the disposable first and the repository second.
        return new FaqViewModel(compositeDisposableProvider.get(), faqRepositoryProvider.get());
    }
}
