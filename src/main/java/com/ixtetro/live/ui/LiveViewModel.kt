package com.ixtetro.live.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view model of the creator's live screen. Named only by its injector, which sets the factory
 * below; nothing in the tree creates it or says what it holds.
 */
class LiveViewModel : ViewModel() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
}
