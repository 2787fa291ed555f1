package com.ixtetro.librarylisting.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.binding.MainActivityBinding2
import com.ixtetro.data.promotional.AppPreferences
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * A playlist of the library (a book, a subject, a chapter list ...), opened with its "playlist_id",
 * "playlist_title" and "package_details_id": the title in the bar over the playlist's listing.
 */
class LibraryListingActivity : AppCompatActivity(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var analyticsPublisher: AnalyticsPublisher

    lateinit var appPreferences: AppPreferences

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<MainActivityBinding2>(this, R.layout.activity_library_listing)
        val playlistId = intent.getStringExtra("playlist_id").orEmpty()
        val playlistTitle = intent.getStringExtra("playlist_title").orEmpty()
        val packageDetailsId = intent.getStringExtra("package_details_id")
        binding.titleText.text = playlistTitle
        binding.tabLayout.visibility = View.GONE
        binding.backIcon.setOnClickListener { finish() }
        binding.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = 1

            override fun getItem(position: Int): Fragment =
                LibraryListingFragment.newInstance(playlistId, playlistTitle, position, packageDetailsId,
                    intent.getStringExtra("source"))
        }
    }
}
