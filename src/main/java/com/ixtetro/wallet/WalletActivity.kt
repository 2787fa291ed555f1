/*
 * Hosts the wallet screen and moves the user from choosing an amount to checkout. WalletFragment
 * is added at first creation and, through its callback, sends actions to handle. A CountChanged
 * stores the amount and stacks a PaymentCheckoutFragment built from it, and a RetryEvent removes
 * that checkout. The checkout reports payment activity back through onPaymentActivity, which
 * passes it to the wallet fragment's LiveData. Both fragments get their callbacks in
 * onAttachFragment, including fragments restored after recreation.
 */
package com.ixtetro.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.CountChanged
import com.ixtetro.base.RetryEvent
import com.ixtetro.domain.payment.entities.PaymentActivityBody
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.domain.payment.entities.PaymentStartInfo
import com.ixtetro.vipplan.ui.PaymentActivityCallback
import com.ixtetro.vipplan.ui.PaymentCheckoutFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class WalletActivity : AppCompatActivity(), HasAndroidInjector, ActionHandler<BaseAction>,
    PaymentActivityCallback {
    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, WalletActivity::class.java)
        }
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Count from the latest CountChanged, sent as the checkout amount; it stays 0 until the first
     * event.
     */
    private var amount: Int = 0
    /**
     * May be null if no WalletFragment was restored; payment activity is then dropped.
     */
    private var walletFragment: WalletFragment? = null


    /**
     * Runs for fresh and restored fragments alike, so callbacks are in place before either
     * fragment can use them.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is WalletFragment) {
            fragment.setCallback(this)
        } else if (fragment is PaymentCheckoutFragment) {
            fragment.setPaymentActivityCallback(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because restored fragments attach during
        // super.onCreate and may ask this activity for its injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        AppUtils.setStatusBarColor(this, R.color.white_20)
        setContentView(R.layout.activity_wallet)
        // Added only on first create; after recreation the restored wallet fragment is reused.
        if (savedInstanceState == null) {
            walletFragment = WalletFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.container, walletFragment!!)
                .commit()
        } else {
            // firstOrNull leaves walletFragment null if no WalletFragment survived recreation.
            walletFragment = supportFragmentManager.fragments
                .filterIsInstance<WalletFragment>()
                .firstOrNull()
        }
    }

    private fun showCheckoutFragment() {
        val fragment = supportFragmentManager.findFragmentByTag("CheckoutFragment")
        // Guards against stacking a second checkout when CountChanged repeats while one is already
        // showing.
        if (fragment == null || !fragment.isVisible) {
            // The amount is sent as a string, so a count of 3 becomes "3".
            val body =
                PaymentStartBody(
                    "wallet",
                    null,
                    PaymentStartInfo(
                        amount.toString(),
                        null,
                        null,
                        null,
                        false
                    )
                )

            // Added over the wallet in the same container and put on the back stack, so Back
            // returns to the wallet.
            addFragment(R.id.container, PaymentCheckoutFragment.newInstance(body), "CheckoutFragment")
        }
    }


    private fun addFragment(
        container: Int,
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean = true
    ) {
        // Once state is saved the transaction is skipped entirely, so no checkout appears.
        if (!supportFragmentManager.isStateSaved) {
            val ft = supportFragmentManager
                .beginTransaction()
                .add(container, fragment, tag)
            if (addToBackStack) {
                ft.addToBackStack(tag)
            }
            ft.commitAllowingStateLoss()
        }
    }

    override fun handle(action: BaseAction) {
        when (action) {
            is CountChanged -> {
                amount = action.count
                showCheckoutFragment()
            }
            is RetryEvent -> {
                supportFragmentManager.findFragmentByTag("CheckoutFragment")?.let {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                }
            }
            else -> Unit
        }
    }

    override fun onPaymentActivity(paymentActivityBody: PaymentActivityBody) {
        // Assigning value needs the main thread and notifies the wallet fragment's observers at
        // once.
        walletFragment?.paymentActivityLiveData()?.value = paymentActivityBody
    }

    /**
     * Lets fragments hosted here get their dependencies through this activity.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }
}
