/*
 * Shows a two-tab feed screen in which each tab loads a FeedFragment into R.id.container.
 * createIntent puts a "type" extra on the intent, and can also launch it. onCreate injects
 * dependencies, sets up the toolbar, then calls setupTabs. setupTabs reads that extra to pick the
 * first tab and fragment. It then registers a listener so later tab taps swap the fragment.
 */
package com.ixtetro.feed.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ixtetro.AppUtils
import com.ixtetro.R
import com.google.android.material.tabs.TabLayout
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class LiveFeedActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    companion object {
        /**
         * A null type is stored as "live". With startNow true the activity is launched here, and
         * the same intent is still returned to the caller.
         */
        fun createIntent(context: Context, type: String?, startNow: Boolean = false): Intent {
            val intent = Intent(context, LiveFeedActivity::class.java)
            type?.let {
                intent.putExtra("type", type)
            } ?: run {
                intent.putExtra("type", "live")
            }
            if (startNow) {
                context.startActivity(intent)
            }
            return intent
        }
    }

    private fun replaceFragment(fragment: FeedFragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    private fun setupTabs() {
        // Preselect the tab matching the requested type
        when (intent.getStringExtra("type")) {
            "live" -> {
                findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.select()
                // The listener is added only after this block, so select() above never triggers
                // onTabSelected. That is why the fragment is loaded explicitly here.
                replaceFragment(FeedFragment.newInstance("feed_live"))
            }
            "upcoming" -> {
                findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.select()
                replaceFragment(FeedFragment.newInstance("feed_live_upcoming"))
            }
        }

        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only positions 0 and 1 map to feeds; any other tab position changes nothing.
                if (tab.position == 0) {
                    replaceFragment(
                        FeedFragment.newInstance("feed_live")
                    )
                } else if (tab.position == 1) {
                    replaceFragment(
                        FeedFragment.newInstance("feed_live_upcoming")
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so dispatchingAndroidInjector is set before any
        // restored fragments ask this activity for an injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        AppUtils.updateStatusBarColor(this, R.color.colorSecondaryDark)
        setContentView(R.layout.activity_live_feed)
        findViewById<Toolbar>(R.id.toolBar).setTitle("Live")
        setSupportActionBar(findViewById(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This must follow setContentView, because setupTabs looks up R.id.tabLayout in the
        // inflated layout.
        setupTabs()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow acts as Back, yet the method still returns the superclass result for the
        // item.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
