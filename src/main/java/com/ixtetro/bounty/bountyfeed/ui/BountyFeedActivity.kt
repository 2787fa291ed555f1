/*
 * Runs the bounty feed screen: a ViewPager filled by BountyPagerAdapter and linked to a TabLayout,
 * with header buttons for an info dialog, back navigation and transaction history. onCreate must
 * inject dependencies before super.onCreate. It then inflates the data-bound layout, gets the view
 * model, wires the pager and tabs, and attaches the click listeners. An extra set through
 * createIntent can open the info dialog at start. A one-time "how to add solution" banner stays
 * visible until the user opens its video, and that seen flag is kept in shared preferences.
 */
package com.ixtetro.bounty.bountyfeed.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.bounty.adapter.BountyPagerAdapter
import com.ixtetro.bounty.bountyvideo.BountyVideoActivity
import com.ixtetro.bounty.viewmodel.BountyViewModelBase
import com.ixtetro.binding.ViewPagerTabsBinding
import com.ixtetro.events.CommonEventManager
import com.ixtetro.transactionhistory.TransactionHistoryActivityV2
import com.google.android.material.tabs.TabLayout
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class BountyFeedActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var commonEventManager: CommonEventManager

    private lateinit var viewModel: BountyViewModelBase

    private fun setupViewModel() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1112 opens the payment-number dialog; a
        // cancelled result or any other code is ignored.
        if (resultCode == RESULT_OK && requestCode == 1112) {
            showPaytmNumberDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory and the other injected
        // fields are set before any fragments restored during super.onCreate ask for them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)


        AppUtils.setStatusBarColor(this, R.color.white_20)

        val binding = DataBindingUtil.setContentView<ViewPagerTabsBinding>(this, R.layout.activity_bounty_feed)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // A provider scoped to this activity returns the same view model instance across
        // configuration changes instead of creating a new one.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BountyViewModelBase::class.java)

        setupViewModel()

        findViewById<ViewPager>(R.id.viewPager).adapter = BountyPagerAdapter(supportFragmentManager)
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the first tab's
        // text can only be overridden after this call; set earlier, it would be replaced.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))

        findViewById<TabLayout>(R.id.tabLayout)
                .getTabAt(0)?.text = "All"

        setupClickListeners()

        // A missing extra counts as false, so the dialog opens only when the starting intent
        // carried SHOW_INFO set to true, as createIntent(context, true) does.
        if (intent?.getBooleanExtra("SHOW_INFO", false) == true) {
            showBountyInfo()
        }
    }

    private fun setupClickListeners() {
        findViewById<AppCompatTextView>(R.id.textViewFaq)
                .setOnClickListener {
                    commonEventManager.trackEvent(AnalyticsEvent("bounty_faqpopup_view", hashMapOf("source" to "BountyFeedActivity")))
                    showBountyInfo()
                }
        findViewById<AppCompatImageView>(R.id.buttonBack).setOnClickListener {
            onBackPressed()
        }

        findViewById<ImageView>(R.id.imageViewPaymentHistory)
                .setOnClickListener {
                    commonEventManager.trackEvent(AnalyticsEvent("bounty_paymenthistory_page_view", hashMapOf("source" to "BountyFeedActivity")))
                    startActivity(Intent(this, TransactionHistoryActivityV2::class.java))
                }

        setupHowToAddSolution()
    }

    private fun setupHowToAddSolution() {
        // A missing flag counts as not yet seen, so the banner shows on every launch until a tap
        // with a usable video URL stores true.
        if (!AppUtils.getSharedPreferences(this).getBoolean("HOW_TO_ADD_SOLUTION_VIEW_ONCE", false)) {
            findViewById<ConstraintLayout?>(R.id.layoutHowToAddSolution)?.let(AppUtils::showView)
        }

        findViewById<ConstraintLayout>(R.id.layoutHowToAddSolution)
                .setOnClickListener {
                    val solutionVideoUrl = AppUtils.getSharedPreferences(this).getString("BOUNTY_SOLUTION_URL", "")
                    // With no stored URL (null, empty or blank), the tap does nothing: no video,
                    // no event, and the flag stays unset, so the banner keeps showing.
                    if (solutionVideoUrl.isNullOrBlank()) return@setOnClickListener

                    startBountyVideo(solutionVideoUrl)
                    commonEventManager.trackEvent(AnalyticsEvent("bounty_faqvideo_page_view", hashMapOf("source" to "BountyFeedActivity")))
                    // apply writes the flag in the background, and the banner is hidden right away
                    // in this session as well.
                    AppUtils.getSharedPreferences(this).edit().putBoolean("HOW_TO_ADD_SOLUTION_VIEW_ONCE", true).apply()
                    findViewById<ConstraintLayout?>(R.id.layoutHowToAddSolution)?.let(AppUtils::hideView)
                }
    }

    private fun startBountyVideo(url: String) {
        startActivity(BountyVideoActivity.createIntent(this, url))
    }

    private fun showBountyInfo() {
        BountyInfoFragment.newInstance().show(supportFragmentManager, "BountyInfoFragment")
    }

    private fun showPaytmNumberDialog() {
        PaytmNumberDialogFragment.newInstance().show(supportFragmentManager, "PaytmNumberFragment")
    }

    /**
     * smoothScroll is true, so the switch animates; the index is passed to ViewPager unchanged.
     */
    fun setCurrentPage(page: Int) {
        findViewById<ViewPager>(R.id.viewPager).setCurrentItem(page, true)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    companion object {
        /**
         * showInfo defaults to false and is stored under "SHOW_INFO", the key that onCreate reads.
         */
        fun createIntent(context: Context, showInfo: Boolean = false): Intent {
            return Intent(context, BountyFeedActivity::class.java).apply {
                putExtra("SHOW_INFO", showInfo)
            }
        }

    }
}
