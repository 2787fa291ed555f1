/*
 * Shows a referral screen that loads referral content from a view model and lets the user copy a
 * coupon code, invite through WhatsApp, post to the feed or open a help sheet. onCreate injects
 * dependencies, then gets the view model, subscribes to its referral and feed-share streams,
 * attaches click handlers and finally requests the referral data. A Success result is kept in
 * referralData and fills the views, so the click handlers read that field and fall back to empty
 * strings until data arrives. Both streams send failures, bad requests and API errors to shared
 * toast and dialog helpers, and both drive the one progress bar.
 */
package com.ixtetro

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.analytics.model.AnalyticsEvent
import com.ixtetro.data.Resource
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.domain.payment.entities.PaymentHelp
import com.ixtetro.liveclass.ReferralViewModel
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.ui.BadRequestDialog
import com.ixtetro.utils.IntentUtils
import com.ixtetro.utils.NetworkUtils
import com.ixtetro.utils.ToastHelper
import com.ixtetro.videoPage.model.VideoResource
import com.ixtetro.video.VideoControlListener
import com.ixtetro.video.VideoPlayer
import com.ixtetro.vipplan.PaymentHelpViewItem
import com.ixtetro.vipplan.ui.PaymentHelpBottomSheet
import com.google.android.material.button.MaterialButton
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Also implements the two-string function type through invoke, so the activity itself can be
 * passed wherever that callback type is expected.
 */
class ReferralActivity : AppCompatActivity(), HasAndroidInjector, VideoControlListener,
    (String, String) -> Unit {

    companion object {
        /**
         * Builds an explicit intent for this activity without adding any extras.
         */
        fun createIntent(context: Context, preSelectedCategory: String?): Intent {
            return Intent(context, ReferralActivity::class.java)
        }
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deepLinkHandler: DeeplinkAction

    /**
     * Stays null until the first Success emission and is replaced by each later one.
     */
    private var referralData: ReferralData? = null

    private lateinit var viewModel: ReferralViewModel
    private var paymentHelp: PaymentHelp? = null
    /**
     * Assigned only in setupVideoPlayer, and only when the referral data has a non-empty video
     * URL.
     */
    private lateinit var videoPlayerManager: VideoPlayer

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, and setupViewModel depends on viewModelFactory
        // already being injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral)
        setupViewModel()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ReferralViewModel::class.java)
        // The streams are observed and the listeners attached before the fetch starts, so each
        // result from that fetch, including its progress states, reaches the screen.
        observeViewModel()
        setClickListeners()
        viewModel.fetchReferralData("navigation",null,null)
    }

    private fun copyReferralText(context: Context, referCode: String) {
        // The cast is nullable, so if no clipboard service is returned the copy does nothing.
        val clipBoard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val copiedData = ClipData.newPlainText("", referCode)
        clipBoard?.setPrimaryClip(copiedData)
    }

    private fun showNetworkOrGenericError() {
        // With no network available the user sees the no-internet message; otherwise a failure
        // shows the generic error text.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.string_noInternetConnection))
        } else {
            showToast(getString(R.string.somethingWentWrong))
        }
    }

    private fun showErrorToast(value: Throwable) {
        showApiErrorToast(value)
    }

    private fun setReferralData(referralData: ReferralData) {
        this.referralData = referralData
        populateViews()
    }

    private fun showShareSuccess(data: ShareFeedData) {
        ToastHelper.showToast(this, "Shared on feed")
    }

    private fun populateViews() {
        // Guards against being called before any referral data has been stored.
        if (referralData == null) {
            return
        }

        // The video is set up first, and a new VideoPlayer is created on every Success emission
        // that carries a video URL.
        setupVideoPlayer()

        paymentHelp = referralData?.paymentHelp

        findViewById<TextView>(R.id.toolbar_title).text = referralData?.title ?: ""

        findViewById<ImageView>(R.id.ivGift).loadImage(referralData?.imageUrl, R.drawable.ic_icon_small_gift)

        findViewById<TextView>(R.id.tvHeader).text =
            referralData?.header ?: ""

        findViewById<TextView>(R.id.tvDescription).text =
            referralData?.description ?: ""

        findViewById<TextView>(R.id.tvCouponText).text =
            referralData?.couponText ?: ""

        findViewById<TextView>(R.id.tvCouponCode).text =
            referralData?.couponCode ?: ""

        findViewById<Button>(R.id.btnInvite).text =
            referralData?.buttonText ?: ""

        // Plain let rather than ?.let, so the block also runs when shareText is null;
        // isNullOrEmpty then hides the share button for both null and "", and shows it only for
        // text such as "Share".
        referralData?.shareText.let { shareText ->
            findViewById<TextView>(R.id.btnShare).apply {
                if (shareText.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = shareText
                }
            }
        }
    }

    private fun setClickListeners() {
        findViewById<TextView>(R.id.tvCouponCode).setOnClickListener {
            analyticsPublisher.publishEvent(AnalyticsEvent("referral_copy", mapOf("source" to "hamburger")))
            // Before data arrives an empty string is copied, but the toast still appears.
            copyReferralText(this, referralData?.couponCode ?: "")
            ToastHelper.showToast(this, "Code Copied")
        }

        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            onBackPressed()
        }
        findViewById<MaterialButton>(R.id.btnInvite).setOnClickListener {
            // Shares only when the WhatsApp package is installed, sending a text/plain ACTION_SEND
            // restricted to that package; otherwise a short toast asks the user to install it.
            if (IntentUtils.AppInstallChecker.isInstalled("com.whatsapp", this)) {
                analyticsPublisher.publishEvent(AnalyticsEvent("referral_share_whatsapp", mapOf("source" to "hamburger")))
                val shareMessage: String = referralData?.inviteMessage ?: ""
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    `package` = "com.whatsapp"
                    putExtra(Intent.EXTRA_TEXT, shareMessage)
                }
                startActivity(shareIntent)
            } else {
                Toast.makeText(this, R.string.string_install_whatsApp, Toast.LENGTH_SHORT).show()
            }
        }

        findViewById<TextView>(R.id.btnShare).setOnClickListener {
            // The feed message may be null here; the outcome comes back asynchronously through
            // shareFeedData.
            viewModel.postFeed(referralData?.feedMessage)
            analyticsPublisher.publishEvent(AnalyticsEvent("referral_share_feed", mapOf("source" to "hamburger")))
        }

        findViewById<TextView>(R.id.tvFAQ).setOnClickListener {
            // Each help entry becomes a view item, with a null name or value replaced by an empty
            // string; without help data the list is empty.
            val faqList = paymentHelp?.list?.map { item ->
                PaymentHelpViewItem(item.name ?: "", item.value ?: "")
            }?.toMutableList() ?: arrayListOf()
            // The sheet opens only when help data exists, so a tap before any data has loaded does
            // nothing.
            paymentHelp?.let { paymentHelp ->
                val modalBottomSheet =
                    PaymentHelpBottomSheet.newInstance(
                        paymentHelp.title ?: "",
                        faqList as ArrayList<PaymentHelpViewItem>
                    )
                modalBottomSheet.show(supportFragmentManager, "PaymentHelpFragment")
            }
        }
    }

    private fun observeViewModel() {
        // Maps each Resource state to one screen action: Success stores and shows the data, and
        // the other four states go to the shared error and progress helpers.
        viewModel.referralData.observe(this) {
            when (it) {
                is Resource.Success -> setReferralData(it.data)
                is Resource.Failure -> showNetworkOrGenericError()
                is Resource.BadRequest -> showUnauthorizedDialog()
                is Resource.ApiError -> showErrorToast(it.value)
                is Resource.Progress -> showProgress(it.isLoading)
            }
        }
        // Handles the result of posting to the feed the same way, except that a Success only shows
        // a confirmation toast and ignores the returned data.
        viewModel.shareFeedData.observe(this) {
            when (it) {
                is Resource.Success -> showShareSuccess(it.data)
                is Resource.Failure -> showNetworkOrGenericError()
                is Resource.BadRequest -> showUnauthorizedDialog()
                is Resource.ApiError -> showErrorToast(it.value)
                is Resource.Progress -> showProgress(it.isLoading)
            }
        }
    }

    private fun setupVideoPlayer() {
        // A null or empty video URL hides the whole video container and creates no player.
        if (referralData?.videoUrl.isNullOrEmpty()) {
            findViewById<ConstraintLayout>(R.id.videoFrameContainerLayout).setVisible(false)
        } else {
            // Builds a one-item resource list from the same URL that is passed to setUp below.
            val list = arrayListOf(
                VideoResource(
                    referralData?.videoUrl ?: "",
                    null,
                    null,
                    "BLOB",
                    false,
                    null,
                    null,
                    null
                )
            )
            // Hosts the player in the videoPlayerContainer view through this activity's fragment
            // manager.
            videoPlayerManager = VideoPlayer(
                supportFragmentManager,
                this,
                R.id.videoPlayerContainer,
                this
            )

            videoPlayerManager.setUp(
                referralData?.videoUrl ?: "",
                list,
                "",
                0L,
                false,
                "",
                "16:9",
                null,
                null,
                false
            )
        }
    }

    private fun showUnauthorizedDialog() {
        // Adds the dialog without a back-stack entry, under the tag "BadRequestDialog".
        supportFragmentManager.beginTransaction()
            .add(BadRequestDialog.create("unauthorized"), "BadRequestDialog")
            .commit()
    }

    private fun showProgress(show: Boolean) {
        // Shows the progress bar while a request is in progress and hides it when the loading flag
        // turns false.
        findViewById<ProgressBar>(R.id.progressBar).setVisible(show)
    }

    // Player and media type changes need no handling on this screen.
    override fun invoke(playerType: String, mediaType: String) {
    }

    /**
     * Toggles playback: a playing video is paused, and a paused or stopped one starts playing.
     */
    override fun onCloseClicked() {
        if (videoPlayerManager.isPlaying()) videoPlayerManager.pause()
        else videoPlayerManager.play()
    }

}
