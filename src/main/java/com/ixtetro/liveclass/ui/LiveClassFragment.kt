package com.ixtetro.liveclass.ui

import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A live class fragment (its injectors stand in liveclass.ui and liveclass.ui.di). Named only by its injector, which sets the fields below; nothing in the tree shows it or says what it shows.
 */
class LiveClassFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var compositeDisposable: CompositeDisposable

    override fun onAttach(context: android.content.Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
