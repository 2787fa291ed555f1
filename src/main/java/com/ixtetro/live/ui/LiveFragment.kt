package com.ixtetro.live.ui

import androidx.lifecycle.ViewModelProvider
import com.ixtetro.sharing.WhatsAppSharing
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * The creator's live screen (LiveActivity hosts it). Named only by its injector, which sets the fields below; nothing in the tree shows it or says what it shows.
 */
class LiveFragment : Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var whatsAppSharing: WhatsAppSharing

    override fun onAttach(context: android.content.Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
