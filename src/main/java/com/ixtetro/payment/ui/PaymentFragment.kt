package com.ixtetro.payment.ui

import android.content.Context
import androidx.fragment.app.Fragment
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.sharing.WhatsAppSharing
import dagger.android.support.AndroidSupportInjection

/**
 * A payment page. Named only by its injector, which sets the fields below; nothing in the tree opens it or says
 * what it shows.
 */
class PaymentFragment : Fragment() {

    lateinit var analyticsPublisher: AnalyticsPublisher

    lateinit var whatsAppSharing: WhatsAppSharing

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
