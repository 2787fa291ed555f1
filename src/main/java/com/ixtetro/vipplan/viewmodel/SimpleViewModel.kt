/*
 * A view model that adds nothing beyond BaseViewModel and its CompositeDisposable.
 */
package com.ixtetro.vipplan.viewmodel

import com.ixtetro.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class SimpleViewModel constructor(compositeDisposable: CompositeDisposable) :
    BaseViewModel(compositeDisposable)
