package com.ixtetro.librarylisting.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ixtetro.R
import com.ixtetro.analytics.AnalyticsPublisher
import com.ixtetro.binding.MainActivityBinding2
import com.ixtetro.data.promotional.AppPreferences
import com.ixtetro.librarylisting.model.HeaderInfo
import com.ixtetro.librarylisting.ui.adapter.HeaderPagerAdapter
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

/**
 * A playlist of the library (a book, a subject, a chapter list ...), opened with its "playlist_id",
 * "playlist_title", "package_details_id" and "is_last": the title in the bar over the playlist's listing,
 * or over its resources (FragmentHolder) when it is the last level.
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
        // A last-level playlist ("is_last" 1) opens its resources, any other its listing.
        binding.viewPager.adapter = HeaderPagerAdapter(supportFragmentManager,
            listOf(HeaderInfo(playlistId, playlistTitle, intent.getStringExtra("is_last"), packageDetailsId)),
            intent.getStringExtra("source"))
    }
}
