/*
 * Shows a screen of payment history split into two tabs, one for successful and one for failed
 * transactions, each a TransactionHistoryFragment in a ViewPager. onCreate injects dependencies,
 * inflates the layout, sets up the toolbar, gets the view model, observes it, then builds the
 * pager. Both of the view model's event streams end up as toasts.
 */
package com.ixtetro.transactionhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.newglobalsearch.ui.adapter.SearchPagerAdapter as TabPagerAdapter
import com.ixtetro.toast
import com.ixtetro.transactionhistory.viewmodel.TransactionHistoryViewModel
import com.ixtetro.utils.EventObserver
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_transaction_history_v2.*

class TransactionHistoryActivityV2 : AppCompatActivity() {

    // Set by AndroidInjection in onCreate and used only to build the view model.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Assigned in onCreate before observeViewModel reads it; any earlier read throws.
    private lateinit var viewModel: TransactionHistoryViewModel

    @Inject
    lateinit var preferences: AnalyticsPublisher

    companion object {
        fun createIntent(context: Context) = Intent(context, TransactionHistoryActivityV2::class.java)
    }


    private fun setupViewPager() {
        // Fragments and titles pair up by index: index 0 is successful, index 1 is failed.
        val transactionFragments = listOf(
                TransactionHistoryFragment.newInstance(isSuccessful = true),
                TransactionHistoryFragment.newInstance(isSuccessful = false)
        )
        val titles = listOf(getString(R.string.successful), getString(R.string.failed))
        val adapter = TabPagerAdapter(supportFragmentManager, transactionFragments, titles)
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
    }

    private fun observeViewModel() {
        // This stream carries a string resource id that is resolved to text; the next one already
        // carries text.
        viewModel.getMessageLiveData().observe(this, EventObserver {
            showToastFromResId(it)
        })

        viewModel.getResponseLiveData().observe(this, EventObserver {
            showToast(it)
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(toolBar)
        toolBar.title = getString(R.string.payment_history)
        // Tapping the navigation icon behaves like the system back button.
        toolBar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar ?.setDisplayHomeAsUpEnabled(true)
    }

    private fun showToastFromResId(resId: Int) {
        showToast(getString(resId))
    }
    private fun showToast(message: String) {
        toast(message)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set first.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Must come before the setup calls, because the synthetic view references look up views in
        // this layout.
        setContentView(R.layout.activity_transaction_history_v2)
        setupToolbar()
        viewModel = ViewModelProvider(this, viewModelFactory).get(TransactionHistoryViewModel::class.java)
        observeViewModel()
        setupViewPager()
    }
}
