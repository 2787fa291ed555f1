/*
 * Shows the wallet balance and lets the user ask to add money. Adding sends CountChanged with the
 * amount to the callback the host set. The host later posts the resulting PaymentActivityBody into
 * paymentActivityLiveData, and the fragment asks WalletViewModel for a payment link. When the link
 * arrives, the fragment opens it with an ACTION_VIEW intent. Toasts and links come through
 * EventObserver, so each is acted on once.
 */
package com.ixtetro.wallet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.CountChanged
import com.ixtetro.data.Resource
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.payment.entities.PaymentActivityBody
import com.ixtetro.domain.payment.interactor.PaymentLinkUseCase
import com.ixtetro.sharing.WhatsAppSharing
import com.ixtetro.toast
import com.ixtetro.utils.EventObserver
import com.ixtetro.wallet.payment.WalletViewModel
import dagger.android.support.AndroidSupportInjection

/**
 * The wallet: the money in it, and adding money. The amount goes to the host as CountChanged, which
 * opens the checkout; the checkout's payment comes back through [paymentActivityLiveData] and is
 * paid at the payment link the server makes for it.
 */
class WalletFragment : Fragment() {

    @JvmField
    var analyticsPublisher: AnalyticsPublisher? = null

    @JvmField
    var deeplinkAction: DeeplinkAction? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    @JvmField
    var whatsAppSharing: WhatsAppSharing? = null

    /**
     * Set by the host through setCallback; while it is null, an Add Money tap does nothing.
     */
    private var callback: ActionHandler<BaseAction>? = null

    /**
     * Owned here but written by the host through paymentActivityLiveData(); LiveData keeps the
     * last body and hands it to each new view observer.
     */
    private val paymentActivityLiveData = MutableLiveData<PaymentActivityBody>()

    /**
     * The last body already turned into a link. It is compared by identity, so a body redelivered
     * after the view is recreated makes no second link, while a new body with equal contents still
     * does.
     */
    private var handledPaymentActivity: PaymentActivityBody? = null

    private lateinit var viewModel: WalletViewModel

    companion object {
        fun newInstance() = WalletFragment()
    }

    fun setCallback(callback: ActionHandler<BaseAction>) {
        this.callback = callback
    }

    /**
     * Returns the mutable data itself, so the host can post into it.
     */
    fun paymentActivityLiveData(): MutableLiveData<PaymentActivityBody> = paymentActivityLiveData

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_wallet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val balance = view.findViewById<TextView>(R.id.textViewBalance)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val amount = view.findViewById<EditText>(R.id.editTextAmount)
        // Scoped to this fragment, so each WalletFragment has its own model; it throws if
        // viewModelFactory was never set.
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(WalletViewModel::class.java)
        viewModel.walletDataLiveData.observe(viewLifecycleOwner) {
            // Failures and other states change nothing on screen; a Success with a null amount
            // shows "₹0".
            when (it) {
                is Resource.Progress -> progressBar.visibility = if (it.loading) View.VISIBLE else View.GONE
                is Resource.Success -> balance.text = "₹${it.data.amount ?: "0"}"
                else -> Unit
            }
        }
        viewModel.toastMessageLiveData.observe(viewLifecycleOwner, EventObserver { toast(getString(it)) })
        // A link without a url is consumed and opens nothing.
        viewModel.paymentLinkLiveData.observe(viewLifecycleOwner, EventObserver { link ->
            link.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        })
        paymentActivityLiveData.observe(viewLifecycleOwner) {
            if (it === handledPaymentActivity) return@observe
            handledPaymentActivity = it
            // A null payable amount is sent as an empty string.
            viewModel.createPaymentLink(
                PaymentLinkUseCase.Param(it.paymentStartBody.paymentFor, it.payableAmount ?: "")
            )
        }
        view.findViewById<View>(R.id.buttonAddMoney).setOnClickListener {
            // Non-numbers, decimals such as "10.5" and values beyond Int range give null and are
            // ignored, as are zero and negatives; "250" sends CountChanged(250).
            val value = amount.text.toString().toIntOrNull()
            if (value != null && value > 0) {
                callback?.handle(CountChanged(value))
            }
        }
        // Runs on every view creation, so the balance is fetched again whenever the view comes
        // back.
        viewModel.fetchWalletData()
    }
}
