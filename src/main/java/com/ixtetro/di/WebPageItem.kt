package com.ixtetro.di

import com.ixtetro.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

/** The view model that the web view page's layout is bound to; the layout binds none of its values. */
class WebPageItem(compositeDisposable: CompositeDisposable) : BaseViewModel(compositeDisposable)
