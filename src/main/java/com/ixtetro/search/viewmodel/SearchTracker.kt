package com.ixtetro.search.viewmodel

import io.reactivex.disposables.CompositeDisposable

/** What SearchTrackerFactory builds; no line of the first commit uses it beyond that factory. */
class SearchTracker(compositeDisposable: CompositeDisposable)
