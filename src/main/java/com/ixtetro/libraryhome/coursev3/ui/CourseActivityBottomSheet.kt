package com.ixtetro.libraryhome.coursev3.ui

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.sharing.WhatsAppSharing
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * A sheet of the course page's activity. Named only by its injector, which sets the fields below; nothing in the tree opens it
 * or says what it shows.
 */
class CourseActivityBottomSheet : BottomSheetDialogFragment() {

    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var analyticsPublisher: AnalyticsPublisher

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var deeplinkAction: DeeplinkAction

    lateinit var disposable: CompositeDisposable

    lateinit var compositeDisposable: CompositeDisposable

    lateinit var whatsAppSharing: WhatsAppSharing

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
