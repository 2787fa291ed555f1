/*
 * Sets the reward layout and puts RewardFragment into rewardContainer, but only on a fresh start.
 * The fragment loads and shows everything itself; this activity only hosts it.
 */
package com.ixtetro.reward.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.data.promotional.AppPreferences
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The rewards page (daily attendance and scratch cards): hosts RewardFragment. Opened from the
 * drawer, the reward notifications and OpenRewardPageEvent.
 */
class RewardActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward)
        // On recreation the fragment manager restores the fragment already in rewardContainer.
        // Replacing it again would build a second instance and throw away the restored one's
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.rewardContainer, RewardFragment())
                .commit()
        }
    }

    companion object {
        fun getStartIntent(context: Context) = Intent(context, RewardActivity::class.java)
    }
}
