package com.ixtetro.feature.payment.ui

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * A payment history page. Named only by its injector, which sets no field; nothing in the tree opens it or says
 * what it shows. The drawer's payment history opens TransactionHistoryActivityV2.
 */
class PaymentHistoryFragment : Fragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
