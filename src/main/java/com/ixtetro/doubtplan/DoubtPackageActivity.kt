/*
 * Shows the doubt plans from DoubtPlanData in a horizontal list and starts payment for one. A tap
 * on a plan, or the action button with the remembered plan, reaches handle, which stacks a
 * PaymentCheckoutFragment over the screen. That fragment calls back through onPaymentActivity,
 * which starts PaymentActivity for a result, and a paid result closes this screen with a toast.
 */
package com.ixtetro.doubtplan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtetro.R
import com.ixtetro.base.ActionHandler
import com.ixtetro.base.BaseAction
import com.ixtetro.base.DoubtPackageSelected
import com.ixtetro.binding.DoubtPlanDetailBinding
import com.ixtetro.data.Resource
import com.ixtetro.domain.payment.entities.DoubtPackageInfo
import com.ixtetro.domain.payment.entities.PaymentActivityBody
import com.ixtetro.domain.payment.entities.PaymentStartBody
import com.ixtetro.domain.payment.entities.PaymentStartInfo
import com.ixtetro.payment.ui.DoubtPackageClickableViewHolder
import com.ixtetro.paymentv2.ui.PaymentActivity
import com.ixtetro.vipplan.ui.PaymentActivityCallback
import com.ixtetro.vipplan.ui.PaymentCheckoutFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * The doubt plans on offer (`activity_doubt_package`): each plan's duration, discount, original and
 * offer amount, with a progress bar while they load. A tapped plan (or, by the action button, the
 * plan picked last, the first until one is) opens its checkout, whose payment opens the payment
 * screen; the screen closes once the payment is reported.
 */
class DoubtPackageActivity : AppCompatActivity(), HasAndroidInjector, ActionHandler<BaseAction>,
    PaymentActivityCallback {

    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * Plan the action button resubmits: set to the first package on each successful load and
     * replaced by every handled plan; while null the button does nothing.
     */
    private var picked: DoubtPackageInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so the view model factory is present before anything
        // created in super asks for it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DoubtPlanDetailBinding(null, layoutInflater.inflate(R.layout.activity_doubt_package, null))
        setContentView(binding.root)
        val viewModel = ViewModelProvider(this, viewModelFactory!!).get(DoubtPlanData::class.java)
        // Lets the layout's LiveData bindings, such as the view model's loading flag, update with
        // this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.bind(viewModel)
        binding.backButton.setOnClickListener { finish() }
        binding.recyclerView1.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.actionButton.setOnClickListener { picked?.let { handle(DoubtPackageSelected(it)) } }
        viewModel.doubtPlanLiveData.observe(this, Observer {
            // Success installs a new adapter each time; Progress leaves the screen as it is; any
            // other state puts the error text in the toolbar.
            when (it) {
                is Resource.Success -> {
                    binding.toolbar.title = it.data.title.orEmpty()
                    // Every successful load resets the pick to the first plan, replacing one
                    // chosen earlier; an empty or null list leaves it null.
                    picked = it.data.packages?.firstOrNull()
                    binding.recyclerView1.adapter = PackageAdapter(it.data.packages.orEmpty(), this)
                }
                is Resource.Progress -> Unit
                else -> binding.toolbar.title = getString(R.string.somethingWentWrong)
            }
        })
        // Runs on every onCreate, so after a rotation the surviving view model fetches again.
        viewModel.fetchDoubtPlans()
    }

    override fun androidInjector(): AndroidInjector<Any>? = androidInjector

    /** A picked plan opens its checkout over the list. */
    override fun handle(action: BaseAction) {
        // Every action other than a plan selection is ignored.
        if (action !is DoubtPackageSelected) return
        val plan = action.doubtPackageInfo
        picked = plan
        // The checkout gets type "doubt", the plan's offer amount and id; the remaining fields are
        // left null or false.
        val body = PaymentStartBody("doubt", null, PaymentStartInfo(plan.offerAmount, plan.id, null, null, false))
        // Added over the content view and put on the back stack, so back returns to the list; each
        // handled plan adds another checkout.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PaymentCheckoutFragment.newInstance(body), "CheckoutFragment")
            .addToBackStack("CheckoutFragment")
            .commit()
    }

    /**
     * Wiring the callback on attach also reaches a checkout the system restores after recreation,
     * which handle never created.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is PaymentCheckoutFragment) fragment.setPaymentActivityCallback(this)
    }

    override fun onPaymentActivity(body: PaymentActivityBody) {
        startActivityForResult(PaymentActivity.createIntent(this, body), REQUEST_PAYMENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_PAID for this request closes the screen; any other result leaves the
        // checkout showing.
        if (requestCode == REQUEST_PAYMENT && resultCode == PaymentActivity.RESULT_PAID) {
            Toast.makeText(this, R.string.payment_successful, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Each row's holder reports a tap to the activity as an action, which handle turns into a
     * checkout.
     */
    private class PackageAdapter(
        private val packages: List<DoubtPackageInfo>,
        private val actionHandler: ActionHandler<BaseAction>
    ) : RecyclerView.Adapter<DoubtPackageClickableViewHolder>() {

        override fun getItemCount() = packages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DoubtPackageClickableViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_choose_plan_doubt, parent, false)
        ).apply { setActionListener(actionHandler) }

        override fun onBindViewHolder(holder: DoubtPackageClickableViewHolder, position: Int) = holder.bind(packages[position])
    }

    private companion object {
        /**
         * Request code matched in onActivityResult to recognise the payment screen's result.
         */
        const val REQUEST_PAYMENT = 101
    }
}
