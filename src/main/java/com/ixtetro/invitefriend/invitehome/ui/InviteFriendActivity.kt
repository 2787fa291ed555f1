/*
 * Hosts a two-page invite screen and shares an invite link to WhatsApp. Pages are switched only by
 * the view model, never by swiping. A tap on the invite button asks the view model to fetch an
 * inviter id. The share result comes back through shareData and either launches WhatsApp or shows
 * an error toast. Back presses are forwarded to the view model, which answers with a navigation
 * event or a close event that this activity observes.
 */
package com.ixtetro.invitefriend.invitehome.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.invitefriend.invitehome.ui.adapter.InviteTabsAdapter
import com.ixtetro.invitefriend.invitehome.ui.viewmodel.InviteFriendViewModel
import com.ixtetro.screennavigator.InviteHowItWorkScreen
import com.ixtetro.screennavigator.InviteNowScreen
import com.ixtetro.utils.AppInstallChecker
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_invite_friend2.*

class InviteFriendActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: InviteFriendViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.setStatusBarColor(this, R.color.grey_statusbar_color)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_friend2)

        // viewModelFactory is filled by dagger-android injection during super.onCreate, so this
        // line must come after that call.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InviteFriendViewModel::class.java)

        observeViewModel()

        setupViewPager()

        setupInviteButton()
    }

    private fun setupInviteButton() {
        // Fetching is asynchronous, so the click is tracked on every tap, even if the fetch later
        // fails.
        inviteNow.setOnClickListener {
            viewModel.fetchInvitorId()
            viewModel.trackInviteButtonClick()
        }
    }

    private fun observeViewModel() {
        viewModel.navigationLiveData.observe(this, Observer {
            it?.getContentIfNotHandled()?.apply {
                // Page 1 is how-it-works and page 0 is invite-now, matching the adapter's order.
                // Passing false jumps to the page without scroll animation.
                when (screen) {
                    InviteHowItWorkScreen -> {
                        inviteViewPager.setCurrentItem(1, false)
                    }

                    InviteNowScreen -> {
                        inviteViewPager.setCurrentItem(0, false)
                    }

                    else -> Unit
                }
            }
        })

        viewModel.closeEvent.observe(this, Observer {
            it?.getContentIfNotHandled()?.apply {
                // Calls the superclass back handling directly, because this class's own
                // onBackPressed only forwards to the view model and would never finish the screen.
                super.onBackPressed()
            }
        })

        viewModel.shareData.observe(this, Observer {
            // Destructures the triple as link, image path and text. A null link means no shareable
            // link was produced, so an error toast is shown instead.
            it?.getContentIfNotHandled()?.let { (inviteLink, imageFilePath, text) ->
                if (inviteLink != null) {
                    shareToWhatsApp(inviteLink, imageFilePath, text)
                } else {
                    showInviteLinkError()
                }
            }
        })

        viewModel.shareProgress.observe(this, Observer {
            AppUtils.setVisible(shareProgress, it)
        })
    }

    private fun setupViewPager() {
        inviteViewPager.adapter = InviteTabsAdapter(supportFragmentManager)

        // Swallows every touch so the pager cannot be swiped, and pages change only through the
        // setCurrentItem calls above.
        inviteViewPager.setOnTouchListener(ConsumeTouchListener)
    }

    private fun shareToWhatsApp(inviteLink: String, imageFilePath: String?, text: String?) {
        val whatsApp = Intent(Intent.ACTION_SEND).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            `package` = "com.whatsapp"
            putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_share_text) + " " + inviteLink)
            if (imageFilePath == null) {
                type = "text/plain"
            } else {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, Uri.parse(imageFilePath))
            }
        }

        // When WhatsApp is not installed, a short toast asks the user to install it instead of
        // launching.
        if (AppInstallChecker.isAppInstalled(this, whatsApp)) {
            startActivity(whatsApp)
        } else {
            Toast.makeText(this, R.string.string_install_whatsApp, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showInviteLinkError() {
        AppUtils.showToast(this, getString(R.string.error_branchLinkNotFound))
    }

    override fun onBackPressed() {
        // Does not call super. On page 0 the view model emits a close event, and on any other page
        // it sends the user back to page 0.
        viewModel.onPageSelected(inviteViewPager.currentItem)
    }

    private object ConsumeTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }
}
