/*
 * Adds nothing to BaseViewModel; it only passes compositeDisposable through to it.
 */
package com.ixtetro.bounty.viewmodel

import com.ixtetro.base.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class BountyViewModelBase(compositeDisposable: CompositeDisposable) :
    BaseViewModel(compositeDisposable)
