package com.ixtetro.liveclass.ui

import io.reactivex.disposables.CompositeDisposable
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A live class's replay. Named only by its injector, which sets the fields below; nothing in the tree shows it or says what it shows.
 */
class LiveClassReplayFragment : Fragment() {

    lateinit var compositeDisposable: CompositeDisposable

    override fun onAttach(context: android.content.Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
