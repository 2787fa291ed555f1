/*
 * Shows the unlock popup from PCMUnlockPopViewModel. onCreate observes the unlock data and the
 * requirement taps, wires the close button, and then starts the fetch. On success it fills the
 * heading, up to three user pictures and one bound row for each required badge. A tapped badge
 * comes back as its requirement type: LEVEL shows that badge's nudge in a toast, and any other
 * type, including an empty one, opens the invite screen.
 */
package com.ixtetro.pcmunlockpopup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.ixtetro.binding.BadgeRequiredBinding
import com.ixtetro.data.Resource
import com.ixtetro.domain.pcmunlockpopup.entity.BadgeRequired
import com.ixtetro.errorhandling.ErrorHandler
import com.ixtetro.pcmunlockpopup.ui.viewmodel.PCMUnlockPopViewModel
import com.ixtetro.screennavigator.InviteFriendScreen
import com.ixtetro.screennavigator.ScreenNavigator
import com.ixtetro.utils.EventObserver
import dagger.android.AndroidInjection

/**
 * The popup of a locked feature: what unlocks it, one row per badge with the student's progress.
 * A level badge's button says how to reach it (its nudge); a friends badge's button opens the
 * invite screen.
 */
class PCMUnlockPopActivity : AppCompatActivity() {

    @JvmField
    var errorHandler: ErrorHandler? = null

    @JvmField
    var navigator: ScreenNavigator? = null

    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    private lateinit var viewModel: PCMUnlockPopViewModel

    /**
     * Kept from the last successful load so that a LEVEL tap can find its nudge; before any load
     * it is empty, which gives a toast with no text.
     */
    private var badges: List<BadgeRequired> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pcmunlock_pop)
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(PCMUnlockPopViewModel::class.java)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        viewModel.getUnlockData().observe(this, Observer {
            when (it) {
                is Resource.Progress -> progressBar.visibility = if (it.loading) View.VISIBLE else View.GONE
                is Resource.Success -> {
                    findViewById<TextView>(R.id.titleText).text = it.data.heading.orEmpty()
                    findViewById<TextView>(R.id.descriptionText).text = it.data.subheading.orEmpty()
                    // There are three fixed slots, and slot i shows userImages[i]. With two URLs
                    // the third slot is hidden; URLs past the third are ignored, and a null list
                    // hides all three slots.
                    val images = listOf(R.id.imageUser1, R.id.imageUser2, R.id.imageUser3)
                    images.forEachIndexed { index, id ->
                        val url = it.data.userImages?.getOrNull(index)
                        val image = findViewById<ImageView>(id)
                        image.visibility = if (url == null) View.GONE else View.VISIBLE
                        if (url != null) AppUtils.loadImage(image, url)
                    }
                    showBadges(it.data.apiBadgeRequired)
                }
                is Resource.Failure -> errorHandler?.onApiError(it.e)
                else -> Unit
            }
        })
        viewModel.getRequirementClick().observe(this, EventObserver { type ->
            if (type == "LEVEL") {
                // When several badges are of type LEVEL, the nudge of the first one is shown.
                AppUtils.showToast(this, badges.firstOrNull { it.requirementType == type }?.nudgeDescription.orEmpty())
            } else {
                navigator?.startActivity(this, InviteFriendScreen, null)
            }
        })
        findViewById<View>(R.id.closeButton).setOnClickListener { finish() }
        viewModel.fetchUnlockData()
    }

    private fun showBadges(list: List<BadgeRequired>) {
        badges = list
        val container = findViewById<LinearLayout>(R.id.badgesLayout)
        // Cleared first, so a second load replaces the rows instead of adding to them.
        container.removeAllViews()
        list.forEach { badge ->
            val row = LayoutInflater.from(this).inflate(R.layout.item_unlock_milestone, container, false)
            val binding = BadgeRequiredBinding(null, row)
            binding.setBadge(badge)
            // Binding the view model as the row's action is what routes the badge button to the
            // requirement stream observed above.
            binding.setAction(viewModel)
            // Applies the bindings now, before the row is added, instead of on the next frame.
            binding.executePendingBindings()
            container.addView(row)
        }
    }
}
