/*
 * Hosts a live class. onCreate fetches the class's status through VideoStatusViewModel, and every
 * status the ViewModel posts goes through bindStatus. bindStatus updates the player text and watch
 * button, starts polling while the class is upcoming, adds the end-of-class fragment once when it
 * ends, and passes the status to the details tab if that tab is showing. Four tabs swap fragments
 * in one container. While the status is live, back first shows a leave-or-stay dialog, and the
 * dismissed flag, set through setDismissed, lets a later back press leave directly.
 */
package com.ixtetro.liveclass.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.data.remote.models.VideoStatus
import com.ixtetro.deeplink.DeeplinkAction
import com.ixtetro.liveclass.VideoStatusViewModel
import com.ixtetro.utils.ToastHelper
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The live class page (ixtetro://live_class?id=...): the class's player state from its status
 * (live, not started yet - polled until it starts - or over, with its replay and the feedback
 * prompt), and its details, notes, chat and poll as tabs. The player is a stand-in that shows the
 * state and the stream's address; leaving asks first.
 */
class LiveClassActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var analyticsPublisher: AnalyticsPublisher

    @Inject
    lateinit var deeplinkAction: DeeplinkAction

    /**
     * Returned by androidInjector, so fragments hosted here, such as the chat tab, can be
     * injected.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: VideoStatusViewModel

    /** Set once the leave prompt was answered, so a second back press leaves at once. */
    private var dismissed = false

    /** Whether the stand-in player is paused. */
    var isPaused = false
        private set

    /**
     * The last status seen; it is null until the first one arrives, and while null a back press
     * leaves at once.
     */
    var status: VideoStatus? = null
        private set

    val liveClassId: String
        get() = intent.getStringExtra(EXTRA_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_class)
        viewModel = ViewModelProvider(this, viewModelFactory).get(VideoStatusViewModel::class.java)
        // Observers and tabs are set up before the id check, so the details tab is committed even
        // on the path that finishes right away.
        observeStatus()
        setupTabs()
        if (liveClassId.isEmpty()) {
            ToastHelper.showGenericError(this)
            finish()
            return
        }
        // The source extra may be absent, in which case null is published as its value.
        analyticsPublisher.publishEvent("live_class_opened", mapOf("id" to liveClassId, "source" to intent.getStringExtra("source")))
        viewModel.fetchStatus(liveClassId)
    }

    private fun observeStatus() {
        viewModel.getLoadingLiveData().observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { AppUtils.setVisible(findViewById(R.id.progressBar), it) }
        })
        viewModel.getMessageLiveData().observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { showError(it) }
        })
        viewModel.getStatusLiveData().observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { bindStatus(it) }
        })
    }

    private fun bindStatus(videoStatus: VideoStatus) {
        // Read before status is overwritten, so the ended branch below can tell a change into
        // "ended" from a repeat of it.
        val previous = status?.status
        status = videoStatus
        findViewById<TextView>(R.id.tvPlayerState).text = when (videoStatus.status) {
            // While paused, a live status still shows the plain player text rather than the URL,
            // so a later status update does not undo pauseVideo.
            STATUS_LIVE -> if (isPaused) getString(R.string.live_class_player) else "LIVE ${videoStatus.url.orEmpty()}"
            else -> getString(R.string.live_class_player)
        }
        findViewById<TextView>(R.id.tvStatusMessage).text = videoStatus.message.orEmpty()
        val watch = findViewById<Button>(R.id.buttonWatch)
        watch.visibility = if (videoStatus.deeplink.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener captures this status's deeplink; each new status rebinds it.
        watch.setOnClickListener { deeplinkAction.performAction(this, videoStatus.deeplink, "live_class") }
        // A class that has not started yet is asked for again every 5 seconds until it starts.
        if (videoStatus.status == STATUS_UPCOMING && !viewModel.isPolling()) {
            viewModel.startPolling(liveClassId)
        }
        // Example: the statuses upcoming, ended, ended add the feedback fragment once, on the
        // second; the container check also keeps a recreated activity, whose previous is null,
        // from adding a second copy.
        if (videoStatus.status == STATUS_ENDED && previous != STATUS_ENDED &&
            supportFragmentManager.findFragmentById(R.id.feedbackContainer) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.feedbackContainer, LiveClassEndFragment.newInstance(liveClassId))
                .commitAllowingStateLoss()
        }
        (supportFragmentManager.findFragmentById(R.id.liveClassContainer) as? LiveClassDetailFragment)
            ?.bind(intent.extras, videoStatus)
    }

    private fun setupTabs() {
        val tabs = findViewById<TabLayout>(R.id.tabLayout)
        listOf(R.string.live_class_tab_details, R.string.live_class_tab_notes, R.string.live_class_tab_chat,
            R.string.live_class_tab_poll).forEach { tabs.addTab(tabs.newTab().setText(it)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // addTab already selected the first tab before the listener existed, so no callback ran;
        // this call shows that tab's content.
        showTab(0)
    }

    private fun showTab(position: Int) {
        // Every selection builds a new fragment and replaces the old one, so a tab's state, such
        // as a loaded chat, is rebuilt each time it is shown.
        val fragment: Fragment = when (position) {
            1 -> LiveClassNotesFragment.newInstance(liveClassId)
            2 -> LiveClassChatFragment.newInstance(liveClassId, true)
            3 -> LiveClassPollFragment.newInstance(liveClassId)
            else -> LiveClassDetailFragment.newInstance(intent.extras, status)
        }
        // commitAllowingStateLoss lets a switch after onSaveInstanceState go through without
        // throwing, at the risk of the change being lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.liveClassContainer, fragment).commitAllowingStateLoss()
    }

    private fun showError(message: Int) {
        val dialog = AlertDialog.Builder(this).setMessage(message).create()
        // The no-op listener only makes the button exist. The real listener is attached after
        // show, when getButton can return it, and setting it that way replaces the dialog's own
        // click handling, so the dialog does not close itself on click.
        dialog.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.live_class_leave)) { _, _ -> }
        dialog.show()
        dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(DismissAndFinishSecondListener(dialog, this))
    }

    /** Pauses the stand-in player: the stream's address is no longer shown. */
    fun pauseVideo() {
        isPaused = true
        findViewById<TextView>(R.id.tvPlayerState).text = getString(R.string.live_class_player)
    }

    override fun onBackPressed() {
        // Back leaves at once when the prompt was already answered or the class is not live,
        // including before any status has arrived.
        if (dismissed || status?.status != STATUS_LIVE) {
            super.onBackPressed()
            return
        }
        // During a live class, leaving is asked first: leave, or stay with the video paused.
        val dialog = AlertDialog.Builder(this).setTitle(R.string.live_class_leave_title).create()
        dialog.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.live_class_leave)) { _, _ -> }
        dialog.setButton(Dialog.BUTTON_NEGATIVE, getString(R.string.live_class_stay)) { _, _ -> }
        dialog.show()
        // As in showError, these handlers replace the dialog's own, so the dialog closes only as
        // these listeners decide.
        dialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener(DismissAndFinishListener(dialog, this))
        dialog.getButton(Dialog.BUTTON_NEGATIVE).setOnClickListener(DismissAndPauseListener(dialog, this))
    }

    override fun onDestroy() {
        // Clears whatever the injected container holds; clear, unlike dispose, leaves the
        // container usable for later additions.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    companion object {
        const val EXTRA_ID = "id"
        /**
         * These are compared with VideoStatus.status as exact strings; any other value gets the
         * plain player text, with no polling and no feedback.
         */
        const val STATUS_LIVE = "live"
        const val STATUS_UPCOMING = "upcoming"
        const val STATUS_ENDED = "ended"

        /** Marks the leave prompt as answered. */
        fun setDismissed(activity: LiveClassActivity, dismissed: Boolean) {
            // Lets code outside the activity, given the instance, set the private flag that
            // onBackPressed checks.
            activity.dismissed = dismissed
        }
    }
}
