package com.ixtetro.search.viewmodel

import io.reactivex.disposables.CompositeDisposable

/** What SearchResultFactory builds; no line of the first commit uses it beyond that factory. */
class SearchResult(compositeDisposable: CompositeDisposable)
